/*
 * Holds every argument of a BrandedScreenLocals.DetailScreen call and replays that call, in the
 * constructor's order, when invoked with a Composer. Nothing here reads or alters the captured
 * values, so whatever the constructor gets, nulls included, reaches DetailScreen as it was given.
 */
package app.solnotec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailWrapper implements Function2 {
    public final String title;
    /**
     * titleRes is a boxed Integer stored next to the String title. This class sets no rule on
     * which of the two is filled in.
     */
    public final Integer titleRes;
    public final Modifier modifier;
    public final String subtitle;
    public final String description;
    public final Object extraContent;
    /**
     * changed and changedExtra are two separate flag words, and only the first is altered before
     * forwarding.
     */
    public final int changed;
    public final int changedExtra;

    public DetailWrapper(String title, Integer titleRes, Modifier modifier, String subtitle, String description, Object extraContent, int changed, int changedExtra) {
        this.title = title;
        this.titleRes = titleRes;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.description = description;
        this.extraContent = extraContent;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        String title = this.title;
        Object extraContent = this.extraContent;
        int changedExtra = this.changedExtra;
        // Forwards all six captured values to C_2.a. Bit 1 goes only into changed, and
        // changedExtra is passed as captured. A null or non-Integer second argument throws before
        // the call.
        BrandedScreenLocals.DetailScreen(title, titleRes, modifier, subtitle, description, extraContent, composer, updatedChanged, changedExtra);
        return Unit.INSTANCE;
    }
}

/*
 * Replays a BrandedScreenLocals.ScaledLabel call from the captured scale, modifier, text and two
 * flag words, passing them with the Composer given to invoke.
 */
package app.solnotec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelWrapper implements Function2 {
    public final float scale;
    public final Modifier modifier;
    public final String text;
    public final int changed;
    public final int changedExtra;

    /**
     * The arguments come in the order scale, modifier, text, then the two flags, which is the
     * order ScaledLabel receives them below.
     */
    public LabelWrapper(float scale, Modifier modifier, String text, int changed, int changedExtra) {
        this.scale = scale;
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only changed gets bit 1; changedExtra reaches a4.a_2.b unchanged. The second argument
        // must be a non-null Integer.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        String textLocal = this.text;
        int changedExtraLocal = this.changedExtra;
        // The local copies of text and changedExtra hold the same values as the fields. Reading
        // the fields directly would pass identical arguments.
        BrandedScreenLocals.ScaledLabel(scale, modifier, textLocal, composer, updatedChanged, changedExtraLocal);
        return Unit.INSTANCE;
    }
}

/*
 * Replays a TvBrandedScreenLayout call. The constructor captures its modifier, its content lambda
 * and two flag values, and invoke passes them back with a new Composer.
 */
package app.solnotec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final Modifier modifier;
    public final ComposableLambda style;
    public final int changed;
    public final int variant;

    /**
     * The fourth constructor argument is stored in variant and passed unchanged as r_2.a's last
     * argument; only changed gets bit 1.
     */
    public ContentWrapper(Modifier modifier, ComposableLambda style, int changed, int changedExtra) {
        this.modifier = modifier;
        this.style = style;
        this.changed = changed;
        this.variant = changedExtra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 is set before updateChangedFlags. The captured flags are never changed, so every
        // invoke starts from the same value.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComposableLambda styleLocal = this.style;
        int variantLocal = this.variant;
        BrandedScreenLocals.TvBrandedScreenLayout(modifier, styleLocal, composer, updatedChanged, variantLocal);
        return Unit.INSTANCE;
    }
}

/*
 * Replays one of two composable calls with a captured modifier and changed flags, picking the call
 * by variant on each invoke. BrandMark and BoxKt.Box each receive only the modifier, the Composer
 * and the updated flags.
 */
package app.solnotec;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForwardingInvoker implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final int changed;

    /**
     * The constructor takes variant last even though the field is declared first, so callers pass
     * modifier, changed, variant in that order.
     */
    public ForwardingInvoker(Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        Integer changedFlags = (Integer) changedArg;
        // Variants 0, 1 and 2 draw the brand mark. Any other value, including negatives, goes to
        // BoxKt.Box. Every branch adds bit 1 and throws on a null second argument.
        switch (variant) {
            // Cases 0, 1 and 2 hold the same code, so the choice among them makes no visible
            // difference. An edit to one case changes only that variant.
            case 0: {
                changedFlags.getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                BrandedScreenLocals.BrandMark(modifier, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                changedFlags.getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                BrandedScreenLocals.BrandMark(modifier, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 2: {
                changedFlags.getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                BrandedScreenLocals.BrandMark(modifier, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                // intValue() does the same job here that getClass() does in the other cases: a
                // null second argument throws NullPointerException, and the result is discarded.
                changedFlags.intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                BoxKt.Box(modifier, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}

package app.solnotec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForwardingInvoker implements Function2 {
    public final int variant;
    public final W.m_2 modifier;
    public final int changed;

    public ForwardingInvoker(W.m_2 modifier, int changed, int variant) {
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
        // x.n_2.a. Every branch adds bit 1 and throws on a null second argument.
        switch (variant) {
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
                changedFlags.intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                x.n_2.a(modifier, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}

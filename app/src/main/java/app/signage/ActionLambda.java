/*
 * Restart lambda that re-runs one of three composables, chosen by variant, passing the captured
 * target and the captured changed flags to it. The caller's Int argument is checked for null and
 * then dropped, so the flags passed on come only from the value captured at construction. Every
 * branch returns Unit.
 */
package app.signage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.Themes;

public final class ActionLambda implements Function2 {

    public final int variant;

    public final Object target;

    /**
     * Captured once and never updated, so each re-invocation starts from the same flags.
     */
    public final int changed;

    /**
     * The parameter order is changed, variant, target, which differs from the field order, so
     * swapping the two ints at a call site would pick another branch.
     */
    public ActionLambda(int changed, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        Integer changedFlags = (Integer) changedArg;
        // Variant 0 needs a ContentState target, 1 a ComposableLambda for AppTheme, and any other value an
        // r.A_2. Any other target type fails the cast.
        switch (variant) {
            case 0:
                // Unboxing throws NullPointerException on a null argument before anything is
                // drawn.
                changedFlags.intValue();
                // Each branch sets bit 0 of the captured changed flags before re-invoking.
                int contentFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScreenComposables.ContentScreen((ContentState) this.target, composer, contentFlags);
                return Unit.INSTANCE;
            case 1:
                // getClass() does the same null check as intValue() does in the other branches.
                changedFlags.getClass();
                int themeFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Themes.AppTheme((ComposableLambda) this.target, composer, themeFlags);
                return Unit.INSTANCE;
            default:
                changedFlags.intValue();
                int targetFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((r.A_2) this.target).a(targetFlags, composer);
                return Unit.INSTANCE;
        }
    }
}

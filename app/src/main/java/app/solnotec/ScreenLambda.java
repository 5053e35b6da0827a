/*
 * Stores the arguments of one components.ScreenDeck.show call and replays that call when invoked
 * as a Function2 with a Composer and a flags value. Both variant branches make the same call with
 * the stored context, actions, modifier and flags.
 */
package app.solnotec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int variant;
    public final app.signage.UpdateState context;
    public final Function0 leftAction;
    public final Function0 rightAction;
    public final Modifier modifier;
    /**
     * The flags captured with the arguments; invoke builds the flags it passes from this value,
     * not from the one it receives.
     */
    public final int changed;

    public ScreenLambda(app.signage.UpdateState context, Function0 leftAction, Function0 rightAction, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.context = context;
        this.leftAction = leftAction;
        this.rightAction = rightAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                // changedArg must be a non-null Integer: null throws NullPointerException and any
                // other type throws ClassCastException. Its value is otherwise ignored.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 1 is ORed into the stored flags before updateChangedFlags. In the skip
                // checks of this document's other functions, a set bit 1 rules out skipping.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                components.ScreenDeck.show(context, leftAction, rightAction, modifier, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                components.ScreenDeck.show(context, leftAction, rightAction, modifier, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}

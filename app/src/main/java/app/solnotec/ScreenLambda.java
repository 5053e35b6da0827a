package app.solnotec;

import I.u_2;

import c5.F_2;

/**
 * Two-argument callback that repeats Z6.s_2.a with the captured context, both actions and the
 * modifier.
 */
public final class ScreenLambda implements p5.n_2 {
    public final int variant;
    public final app.signage.UpdateState context;
    public final p5.a_2 leftAction;
    public final p5.a_2 rightAction;
    public final W.m_2 modifier;
    public final int changed;

    public ScreenLambda(app.signage.UpdateState context, p5.a_2 leftAction, p5.a_2 rightAction, W.m_2 modifier, int changed, int variant) {
        this.variant = variant;
        this.context = context;
        this.leftAction = leftAction;
        this.rightAction = rightAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                I.s_2 composer = (I.s_2) obj;
                ((Integer) obj2).getClass();
                // Bit 1 is added to the captured flags on every call. The cast fails on a
                // non-Integer second argument, getClass() throws on null, and the value is
                // otherwise unused.
                int updatedChanged = u_2.E(changed | 1);
                components.ScreenDeck.show(context, leftAction, rightAction, modifier, composer, updatedChanged);
                return F_2.a;
            }
            default: {
                I.s_2 composer2 = (I.s_2) obj;
                ((Integer) obj2).getClass();
                int updatedChanged2 = u_2.E(changed | 1);
                components.ScreenDeck.show(context, leftAction, rightAction, modifier, composer2, updatedChanged2);
                return F_2.a;
            }
        }
    }
}

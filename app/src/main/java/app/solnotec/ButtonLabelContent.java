package app.solnotec;

import F.U_2;

import dev.signage.tv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import x.O_2;

/**
 * Three shared instances; the variants differ only in the string resource id they render.
 */
public final class ButtonLabelContent implements Function3 {
    public static final ButtonLabelContent FIRST_LABEL = new ButtonLabelContent(0);
    public static final ButtonLabelContent SECOND_LABEL = new ButtonLabelContent(1);
    public static final ButtonLabelContent THIRD_LABEL = new ButtonLabelContent(2);
    public final int variant;

    public ButtonLabelContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument must be a Number; null throws NullPointerException before anything is
        // drawn.
        int intValue = ((Number) obj3).intValue();
        switch (this.variant) {
            case 0:
                O_2 scope = (O_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // 17 = 16 | 1. The label is drawn unless bit 16 is set, bit 1 is clear and A()
                // returns true, in which case S() is called instead.
                if ((intValue & 17) != 16 || !((I.s_2) obj2).A()) {
                    U_2.b(o7.d_2.R(R.string.update_button_install, (I.s_2) obj2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (I.s_2) obj2, 0, 0, 131070);
                } else {
                    ((I.s_2) obj2).S();
                }
                return Unit.INSTANCE;
            case 1:
                O_2 scope2 = (O_2) obj;
                Intrinsics.checkNotNullParameter(scope2, "$this$Button");
                if ((intValue & 17) != 16 || !((I.s_2) obj2).A()) {
                    U_2.b(o7.d_2.R(R.string.update_button_later, (I.s_2) obj2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (I.s_2) obj2, 0, 0, 131070);
                } else {
                    ((I.s_2) obj2).S();
                }
                return Unit.INSTANCE;
            default:
                O_2 scope3 = (O_2) obj;
                Intrinsics.checkNotNullParameter(scope3, "$this$Button");
                if ((intValue & 17) != 16 || !((I.s_2) obj2).A()) {
                    U_2.b(o7.d_2.R(R.string.update_button_wait, (I.s_2) obj2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (I.s_2) obj2, 0, 0, 131070);
                } else {
                    ((I.s_2) obj2).S();
                }
                return Unit.INSTANCE;
        }
    }
}

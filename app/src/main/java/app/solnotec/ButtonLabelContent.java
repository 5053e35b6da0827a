/*
 * Supplies the content of a button row as a three-argument Compose function. invoke takes the row
 * scope, the Composer and the changed flags, and draws one localized string chosen by variant.
 * Each instance holds only its variant and keeps no state between calls, so one instance of each
 * kind can be shared; ButtonStyles wraps each of the three constants once.
 */
package app.solnotec;

import F.U_2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.signage.tv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Three shared instances; the variants differ only in the string resource id they render.
 */
public final class ButtonLabelContent implements Function3 {
    public static final ButtonLabelContent FIRST_LABEL = new ButtonLabelContent(0);
    public static final ButtonLabelContent SECOND_LABEL = new ButtonLabelContent(1);
    public static final ButtonLabelContent THIRD_LABEL = new ButtonLabelContent(2);
    /**
     * Only 0 and 1 have their own cases. Every other value, the constant 2 included, falls to the
     * default and draws the third string.
     */
    public final int variant;

    public ButtonLabelContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The third argument must be a Number; null throws NullPointerException before anything is
        // drawn.
        int flags = ((Number) changed).intValue();
        // flags is read before the switch, so a non-Number third argument throws
        // ClassCastException whatever the variant is.
        switch (this.variant) {
            case 0:
                RowScope installScope = (RowScope) scope;
                // The scope is only checked for null and is not used after this, so any RowScope
                // gives the same label.
                Intrinsics.checkNotNullParameter(installScope, "$this$Button");
                // 17 = 16 | 1. The label is drawn unless bit 16 is set, bit 1 is clear and
                // getSkipping() returns true, in which case skipToGroupEnd() is called instead.
                if ((flags & 17) != 16 || !((Composer) composer).getSkipping()) {
                    // Apart from the resource id, this call matches the other two branches
                    // argument for argument, so a style change made here alone makes the labels
                    // differ.
                    U_2.b(StringResources_androidKt.stringResource(R.string.update_button_install, (Composer) composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, 131070);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                RowScope laterScope = (RowScope) scope;
                Intrinsics.checkNotNullParameter(laterScope, "$this$Button");
                if ((flags & 17) != 16 || !((Composer) composer).getSkipping()) {
                    U_2.b(StringResources_androidKt.stringResource(R.string.update_button_later, (Composer) composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, 131070);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope waitScope = (RowScope) scope;
                Intrinsics.checkNotNullParameter(waitScope, "$this$Button");
                if ((flags & 17) != 16 || !((Composer) composer).getSkipping()) {
                    U_2.b(StringResources_androidKt.stringResource(R.string.update_button_wait, (Composer) composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, 131070);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

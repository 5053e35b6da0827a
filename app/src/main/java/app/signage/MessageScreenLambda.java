/*
 * Re-runs one of two screen composables on recomposition: variant 0 calls MessageScreen and any
 * other variant calls NoticeScreen, each with the stored message. The Integer passed to invoke is
 * unboxed but not used; the stored changed value decides the flags.
 */
package app.signage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Restart lambda that re-invokes a message composable with the caller's flags.
public final class MessageScreenLambda implements kotlin.jvm.functions.Function2 {

    public final int variant;

    public final String message;

    public final int changed;

    public MessageScreenLambda(int changed, int variant, String message) {
        this.variant = variant;
        this.message = message;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 1 is set before updateChangedFlags, so a stored changed of 6 goes in as 6 |
                // 1 = 7.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScreenComposables.MessageScreen(this.message, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                Composer noticeComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int noticeFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScreenComposables.NoticeScreen(this.message, noticeComposer, noticeFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}

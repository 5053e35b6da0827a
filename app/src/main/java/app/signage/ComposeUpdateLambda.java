/*
 * Replays one call of PlaylistChecks.UpdateScreen when Compose asks the screen to recompose. The
 * constructor captures every argument of that call plus its changed mask. invoke repeats the call
 * with the Composer it is handed.
 */
package app.signage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeUpdateLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final Integer code;

    public final int freeBytes;
    public final long usedBytes;
    public final String updateAt;
    public final MainViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final ComposableLambda playerLambda;

    /**
     * Change mask from the original call, reused unchanged on every replay.
     */
    public final int changed;

    public ComposeUpdateLambda(String text, Integer code, int freeBytes, long usedBytes, String updateAt, MainViewModel viewModel, kotlin.jvm.functions.Function0 onDismiss, ComposableLambda playerLambda, int changed) {
        this.text = text;
        this.code = code;
        this.freeBytes = freeBytes;
        this.usedBytes = usedBytes;
        this.updateAt = updateAt;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.playerLambda = playerLambda;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        PlaylistChecks.UpdateScreen(
                text,
                code,
                freeBytes,
                usedBytes,
                updateAt,
                viewModel,
                onDismiss,
                playerLambda,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1)
        );
        // The screen is emitted through the composer, so the call returns nothing of use.
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Draws the content slot of a Coil SubcomposeAsyncImage as one shared stateless instance. It first
 * settles the scope's changed bits, skips when Compose reports nothing to redraw, and otherwise
 * picks what to draw from the painter's current state.
 */
package app.signage;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import coil.compose.AsyncImagePainter;
import coil.compose.SubcomposeAsyncImageKt;
import coil.compose.SubcomposeAsyncImageScope;

public final class SubcomposeImageContent implements kotlin.jvm.functions.Function3 {
    public static final SubcomposeImageContent INSTANCE;

    static {
        SubcomposeImageContent instance = new SubcomposeImageContent();
        INSTANCE = instance;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        SubcomposeAsyncImageScope scope = (SubcomposeAsyncImageScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When bits 1 and 2 are both clear, they are filled in: 4 if composer.changed(scope) is
        // true, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // Mask 19 is bits 0, 1 and 4, and 18 is bits 1 and 4 with bit 0 clear. Example: changed =
        // 18 while the composer is skipping jumps to the group end. changed = 20 gives 20 & 19 =
        // 16, so it draws.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AsyncImagePainter.State painterSource = scope.getPainter().getState();
            // A Success source draws the content. Error, Empty and Loading draw BoxKt.Box. Any other
            // type throws NoWhenBranchMatchedException after closing its group.
            if (painterSource instanceof AsyncImagePainter.State.Success) {
                composer.startReplaceGroup(2119885694);
                // changed & 14 keeps only bits 1 to 3, the scope's flags, for the content call.
                SubcomposeAsyncImageKt.SubcomposeAsyncImageContent(scope, Modifier.Companion, scope.getPainter(), scope.getContentDescription(), scope.getAlignment(), scope.getContentScale(), scope.getAlpha(), scope.getColorFilter(), scope.getClipToBounds(), composer, changed & 14, 0);
                composer.endReplaceGroup();
            } else {
                if (!(painterSource instanceof AsyncImagePainter.State.Error) && !(painterSource instanceof AsyncImagePainter.State.Empty) && !(painterSource instanceof AsyncImagePainter.State.Loading)) {
                    composer.startReplaceGroup(2119883656);
                    composer.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(1292131526);
                // The same Box is drawn for the loading, empty and error states, with fixed flags
                // 6.
                BoxKt.Box(x.Q_2.b, composer, 6);
                composer.endReplaceGroup();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

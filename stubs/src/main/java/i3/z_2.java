// Stands for coil.compose.SubcomposeAsyncImageKt: e() is SubcomposeAsyncImageContent with the scope's own values.
package i3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import coil.compose.SubcomposeAsyncImageKt;
import coil.compose.SubcomposeAsyncImageScope;

public final class z_2 {
    public static void e(C_2 scope, Object modifier, Object painter, Object description, Object alignment, Object contentScale,
                         float alpha, Object colorFilter, boolean clip, Composer composer, int changed) {
        SubcomposeAsyncImageScope s = (SubcomposeAsyncImageScope) scope.real;
        SubcomposeAsyncImageKt.SubcomposeAsyncImageContent(s, Modifier.Companion, s.getPainter(), s.getContentDescription(), s.getAlignment(),
                s.getContentScale(), s.getAlpha(), s.getColorFilter(), s.getClipToBounds(), composer, changed, 0);
    }
}

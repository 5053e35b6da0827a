// Stands for androidx.media3.exoplayer.video.VideoFrameReleaseHelper (reached only from merged, unreachable code).
package j2;

import android.view.Display;

public final class u_2 {
    public static void a(u_2 helper, Display display) {}
}

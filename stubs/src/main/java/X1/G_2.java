// Stands for androidx.media3.exoplayer.ExoPlayerImplInternal: its release message releases the real player.
package X1;

import android.os.Looper;

public final class G_2 {
    public boolean R;
    public final Looper z;
    public final Q1.x_2 x;
    public final long K = 500L;

    G_2(Looper playbackLooper, Q1.x_2 handler) { z = playbackLooper; x = handler; }

    public void n0(Object condition, long timeoutMs) {}
}

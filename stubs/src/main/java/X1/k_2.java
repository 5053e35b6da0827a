// Stands for androidx.media3.exoplayer.DefaultLoadControl.
package X1;

import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.DefaultLoadControl;

public final class k_2 {
    public final DefaultLoadControl real;

    /**
     * Only the allocator and buffer durations reach the real DefaultLoadControl.
     */
    public k_2(h2.f_2 allocator, int min, int max, int play, int rebuffer) {
        real = new DefaultLoadControl.Builder().setAllocator(allocator.real).setBufferDurationsMs(min, max, play, rebuffer).build();
    }

    public static void a(int v1, int v2, String n1, String n2) {
        Assertions.checkArgument(v1 >= v2, n1 + " cannot be less than " + n2);
    }
}

// Stands for androidx.media3.exoplayer.upstream.DefaultBandwidthMeter; the real player's own meter is released by it.
package h2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class i implements e_2 {
    public final E b = new E();

    /** BandwidthMeter.EventListener.EventDispatcher. */
    public static final class E {
        public final CopyOnWriteArrayList<c_2> a = new CopyOnWriteArrayList<>();
    }
}

// Stands for androidx.media3.exoplayer.ExoPlayerImplInternal.MediaSourceListUpdateMessage.
package X1;

import java.util.List;

public final class D {
    public final List a;

    /**
     * Only the holder list is kept.
     */
    public D(List holders, e2.Y_2 shuffleOrder, int windowIndex, long positionUs) { a = holders; }
}

// Stands for androidx.media3.exoplayer.PlaylistTimeline.
package X1;

import java.util.List;

public final class b0_2 {
    public final int d;

    public b0_2(List holders, e2.Y_2 shuffleOrder) { d = holders.size(); }

    public boolean p() { return d == 0; }
    /**
     * Index 0 for any non-empty list, shuffle ignored.
     */
    public int a(boolean shuffle) { return d == 0 ? -1 : 0; }
}

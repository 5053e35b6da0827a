// Stands for androidx.media3.exoplayer.source.ShuffleOrder; the real player keeps its own.
package e2;

public final class Y_2 {
    public Y_2 a(int count) { return this; }
}

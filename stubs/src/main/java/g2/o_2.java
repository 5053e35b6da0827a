// Stands for androidx.media3.exoplayer.trackselection.DefaultTrackSelector; the real player releases its own.
package g2;

public final class o_2 {
    public Object a, b;
    public final Object c = new Object();
    public I.Z_2 h;
}

// Stands for androidx.media3.exoplayer.upstream.BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener.
package h2;

/**
 * Holds only the fields b and c.
 */
public final class c_2 {
    public Object b;
    public boolean c;
}

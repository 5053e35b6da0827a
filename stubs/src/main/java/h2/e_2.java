// Stands for androidx.media3.exoplayer.upstream.BandwidthMeter.
package h2;

public interface e_2 {}

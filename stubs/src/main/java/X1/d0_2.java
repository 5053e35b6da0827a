// Stands for androidx.media3.exoplayer.SeekParameters.
package X1;

import androidx.media3.exoplayer.SeekParameters;

/**
 * Only the CLOSEST_SYNC instance c exists.
 */
public final class d0_2 {
    public static final d0_2 c = new d0_2(SeekParameters.CLOSEST_SYNC);
    public final SeekParameters real;

    d0_2(SeekParameters real) { this.real = real; }
}

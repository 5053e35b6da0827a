// Stands for androidx.media3.exoplayer.source.MediaSource.
package e2;

import androidx.media3.exoplayer.source.MediaSource;

/**
 * Wraps a real MediaSource.
 */
public final class a_2 {
    public final MediaSource real;

    public a_2(MediaSource real) { this.real = real; }
}

// Stands for androidx.media3.common.PlaybackException.
package N1;

import androidx.media3.common.PlaybackException;

public final class I_2 extends Exception {
    public final PlaybackException real;

    public I_2(PlaybackException e) { super(e.getMessage(), e); real = e; }
}

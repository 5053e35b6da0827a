// Stands for androidx.media3.exoplayer.upstream.DefaultAllocator.
package h2;

import androidx.media3.common.C;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

public final class f_2 {
    /**
     * Fixed: trimOnReset true, default segment size.
     */
    public final DefaultAllocator real = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
}

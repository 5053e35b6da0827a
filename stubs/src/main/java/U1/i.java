// Stands for androidx.media3.datasource.cache.CacheWriter.
package U1;

import androidx.media3.datasource.cache.CacheWriter;
import java.io.IOException;
import java.io.InterruptedIOException;

public final class i {
    public volatile boolean j;
    final CacheWriter real;

    public i(d_2 source, T1.k_2 spec, CacheWriter.ProgressListener listener) { real = new CacheWriter(source.real, spec.real, null, listener); }

    public void a() throws IOException {
        if (j) throw new InterruptedIOException();
        real.cache();
    }
}

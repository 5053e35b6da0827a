// Stands for androidx.media3.exoplayer.source.DefaultMediaSourceFactory.
package e2;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

public final class n_2 {
    public final DefaultMediaSourceFactory real;

    public n_2(DataSource.Factory dataSourceFactory, l2.l_2 extractors) { real = new DefaultMediaSourceFactory(dataSourceFactory, extractors.real); }

    /**
     * Builds from the item's wrapped MediaItem, which keeps only id and uri.
     */
    public a_2 b(N1.A_2 item) { return new a_2(real.createMediaSource(item.real)); }
}

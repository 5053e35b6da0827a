// Stands for androidx.media3.datasource.cache.CacheDataSource.
package U1;

import androidx.media3.datasource.cache.CacheDataSource;

public final class d_2 {
    public final CacheDataSource real;

    public d_2(CacheDataSource real) { this.real = real; }
}

// Stands for androidx.media3.datasource.cache.CacheDataSource.Factory.
package Q1;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;

public final class s_2 implements DataSource.Factory {
    public int p;
    public Cache q;
    public DataSource.Factory r, s;

    public U1.d_2 p() { return new U1.d_2(createDataSource()); }

    @Override
    public CacheDataSource createDataSource() {
        return new CacheDataSource.Factory().setCache(q).setCacheReadDataSourceFactory(r)
                .setUpstreamDataSourceFactory(s).setFlags(p).createDataSource();
    }
}

// Stands for androidx.media3.datasource.FileDataSource.Factory.
package T1;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.FileDataSource;

public final class p_2 implements DataSource.Factory {
    final FileDataSource.Factory real = new FileDataSource.Factory();

    @Override
    public DataSource createDataSource() { return real.createDataSource(); }
}

// Stands for an R8-merged class: (OkHttpClient) = OkHttpDataSource.Factory; (Context, 27) = the DefaultRenderersFactory supplier.
package B4;

import android.content.Context;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import com.google.common.base.Supplier;
import okhttp3.OkHttpClient;

/**
 * Builds OkHttp data sources or supplies a DefaultRenderersFactory; the int argument is ignored.
 */
public final class b_2 implements DataSource.Factory, Supplier<Object> {
    final OkHttpDataSource.Factory http;
    final Context context;

    public b_2(OkHttpClient client) { http = new OkHttpDataSource.Factory(client); context = null; }

    public b_2(Context context, int kind) { http = null; this.context = context; }

    @Override
    public DataSource createDataSource() { return http.createDataSource(); }

    @Override
    public Object get() { return new DefaultRenderersFactory(context); }
}

// Stands for androidx.media3.datasource.DataSpec.
package T1;

import android.net.Uri;
import androidx.media3.datasource.DataSpec;
import java.util.Map;

public final class k_2 {
    public final DataSpec real;

    public k_2(Uri uri, long uriOffset, int method, byte[] body, Map headers, long position, long length, String key, int flags) {
        real = new DataSpec.Builder().setUri(uri).setUriPositionOffset(uriOffset).setHttpMethod(method).setHttpBody(body)
                .setHttpRequestHeaders(headers).setPosition(position).setLength(length).setKey(key).setFlags(flags).build();
    }
}

// Stands for okhttp3.RequestBody's byte-array body (RequestBody.Companion.toRequestBody).
package g7;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class x_2 extends RequestBody {
    final RequestBody real;

    public x_2(q_2 type, int byteCount, byte[] content, int offset) {
        real = RequestBody.create(content, type == null ? null : type.real, offset, byteCount);
    }

    @Override
    public MediaType contentType() { return real.contentType(); }

    @Override
    public long contentLength() throws IOException { return real.contentLength(); }

    @Override
    public void writeTo(BufferedSink sink) throws IOException { real.writeTo(sink); }
}

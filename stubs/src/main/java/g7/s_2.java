// Stands for okhttp3.MultipartBody.
package g7;

import java.io.IOException;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class s_2 extends RequestBody {
    public static final q_2 e = new q_2(MultipartBody.FORM);
    public final MultipartBody real;

    public s_2(u7.m_2 boundary, q_2 type, List<MultipartBody.Part> parts) { real = new MultipartBody(boundary.real, type.real, parts); }

    @Override
    public MediaType contentType() { return real.contentType(); }

    @Override
    public long contentLength() throws IOException { return real.contentLength(); }

    @Override
    public void writeTo(BufferedSink sink) throws IOException { real.writeTo(sink); }
}

// Shared R8-merged class in package F0; kind 10 stands for okhttp3.Request.Builder.
package F0;

import okhttp3.Request;
import okhttp3.RequestBody;

public class n_2 {
    final Request.Builder rb;

    public n_2(int kind) { rb = kind == 10 ? new Request.Builder() : null; }

    public void Z(String url) { rb.url(url); }
    public void w(String name, String value) { rb.header(name, value); }
    public void O(String method, RequestBody body) { rb.method(method, body); }
    public Request x() { return rb.build(); }
}

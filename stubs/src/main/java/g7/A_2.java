// Stands for okhttp3.Response.
package g7;

import java.io.Closeable;
import okhttp3.Response;

/**
 * Wraps a real Response; closing closes it.
 */
public final class A_2 implements Closeable {
    public final Response real;

    public A_2(Response real) { this.real = real; }

    public boolean b() { return real.isSuccessful(); }

    @Override
    public void close() { real.close(); }
}

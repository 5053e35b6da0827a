// Stands for okhttp3.OkHttpClient: a real client (subclass), with newCall under its R8 name.
package g7;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class u_2 extends OkHttpClient {
    public u_2(OkHttpClient.Builder builder) { super(builder); }

    public C b(Request request) { return new C(newCall(request)); }

    /** okhttp3.Call: f() executes it (IOException unchecked, as in the Kotlin original). */
    public static final class C {
        public final Call real;

        C(Call real) { this.real = real; }

        public A_2 f() { try { return new A_2(real.execute()); } catch (IOException e) { throw C.<RuntimeException>rethrow(e); } }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> T rethrow(Throwable t) throws T { throw (T) t; }
    }
}

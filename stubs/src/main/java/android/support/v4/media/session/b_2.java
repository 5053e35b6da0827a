// Stand-in for Ktor io.ktor.client.request.header (compile-only)
package android.support.v4.media.session;

public final class b_2 {
    public static void w(H4.d_2 builder, String name, String value) {}
}

// Shared R8 class: kotlin.io.CloseableKt.closeFinally (i) and a Compose composable (c).
package Z6;

public final class p_2 {
    public static void i(java.io.Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }
}

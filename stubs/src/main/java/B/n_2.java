// Shared R8 class: outline helpers for hashCode steps (c, d).
package B;

public final class n_2 {
    public static int c(int a, int m, long l) { return (a + Long.hashCode(l)) * m; }
    public static int d(int a, int m, String s) { return (a + s.hashCode()) * m; }
}

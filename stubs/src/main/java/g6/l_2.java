// R8 outline helpers (not library code): hashCode steps and a three-part StringBuilder.
package g6;

public final class l_2 {
    public static int d(int a, int m, boolean b) { return (a + Boolean.hashCode(b)) * m; }
    public static StringBuilder k(String a, int b, String c) { return new StringBuilder().append(a).append(b).append(c); }
    public static StringBuilder l(String a, String b, String c) { return new StringBuilder().append(a).append(b).append(c); }
}

// Stand-in for Ktor statics (compile-only: d = appendAll)
package a;

public final class a_2 {
    public static void d(L4.p_2 builder, L4.C_2 values) {}
}

// Stand-in for Ktor statics (compile-only: d = appendAll, b0 = typeInfoImpl)
package a;

public final class a_2 {
    public static void d(L4.p_2 builder, L4.C_2 values) {}
    public static Object b0(Object type, Object kClass, Object kType) { return null; }
}

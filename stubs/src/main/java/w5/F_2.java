// Shared R8 class: kotlin.reflect.TypesJVMKt.getJavaType (v) and a Compose member (Q).
package w5;

public final class F_2 {
    public static java.lang.reflect.Type v(kotlin.reflect.KType type) { return kotlin.reflect.TypesJVMKt.getJavaType(type); }
    /** Compose IntSize.toSize (only in library code merged into a project class; compile shape). */
    public static long Q(long intSize) { throw new UnsupportedOperationException(); }
}

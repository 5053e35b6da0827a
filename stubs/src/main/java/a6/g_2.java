// Shared R8 class: kotlin.collections.CollectionsKt.listOf(element) (B) and a Compose composable (c).
package a6;

public final class g_2 {
    public static <T> java.util.List<T> B(T element) { return kotlin.collections.CollectionsKt.listOf(element); }
}

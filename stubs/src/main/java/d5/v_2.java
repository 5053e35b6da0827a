// Stands for kotlin.collections.EmptyList (R8 name): p is the real empty list.
package d5;

public final class v_2 {
    public static final java.util.List p = kotlin.collections.CollectionsKt.emptyList();
}

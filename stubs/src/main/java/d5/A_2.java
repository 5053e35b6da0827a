// Stands for kotlin.collections.MapsKt (R8 name).
package d5;

public final class A_2 {
    public static int K(int size) { return kotlin.collections.MapsKt.mapCapacity(size); }
}

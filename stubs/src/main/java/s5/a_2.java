// Stands for kotlin.math.MathKt (R8 name): roundToLong.
package s5;

public final class a_2 {
    public static long T(double x) { return kotlin.math.MathKt.roundToLong(x); }
}

// Shared R8 class: kotlin lazy (E) and coerceIn (j); also androidx.core and Compose members.
package Z6;

public abstract class s_2 {
    public static c5.p_2 E(kotlin.jvm.functions.Function0 initializer) { return new c5.p_2(kotlin.LazyKt.lazy(initializer)); }
    public static float j(float value, float min, float max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
    /** WindowInsetsControllerCompat.Impl: hide(systemBars()) and setSystemBarsBehavior (o1 subclasses). */
    public void A() {}
    public void K() {}
}

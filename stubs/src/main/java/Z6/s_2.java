// Shared R8 class: androidx.core and Compose members.
package Z6;

public abstract class s_2 {
    /** WindowInsetsControllerCompat.Impl: hide(systemBars()) and setSystemBarsBehavior (o1 subclasses). */
    public void A() {}
    public void K() {}
}

// Stands for kotlin.Unit (R8 name): a holds the real Unit.
package c5;

public final class F_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}

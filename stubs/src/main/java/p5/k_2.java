// Stands for kotlin.jvm.functions.Function1 (R8 name; invoke renamed b).
package p5;

public interface k_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object b(Object p);

    default Object invoke(Object p) { return b(p); }
}

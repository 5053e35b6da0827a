// Stands for kotlin.jvm.functions.Function3 (R8 name).
package p5;

public interface o_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}

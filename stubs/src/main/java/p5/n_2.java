// Stands for kotlin.jvm.functions.Function2 (R8 name).
package p5;

public interface n_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

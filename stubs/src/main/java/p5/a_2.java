// Stands for kotlin.jvm.functions.Function0 (R8 name).
package p5;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}

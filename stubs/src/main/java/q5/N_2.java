// Stands for kotlin.jvm.internal.TypeReference (R8 name; asString renamed a).
package q5;

public abstract class N_2 implements kotlin.reflect.KType {
    public abstract String a(boolean convertPrimitiveToWrapper);
}

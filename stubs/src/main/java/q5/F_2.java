// Stands for kotlin.jvm.internal.Ref.ObjectRef (R8 name; element renamed p).
package q5;

public final class F_2 implements java.io.Serializable {
    public Object p;
}

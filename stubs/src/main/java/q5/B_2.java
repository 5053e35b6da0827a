// Stands for kotlin.jvm.internal.Ref.BooleanRef (R8 name; element renamed p).
package q5;

public final class B_2 implements java.io.Serializable {
    public boolean p;
}

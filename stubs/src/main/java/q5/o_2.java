// Stands for kotlin.jvm.internal.FunctionReferenceImpl (R8 name).
package q5;

public abstract class o_2 implements kotlin.jvm.internal.FunctionBase<Object> {
    private final int arity;

    protected o_2(int arity, Class owner, String name, String signature, int flags) { this.arity = arity; }

    public int getArity() { return arity; }
}

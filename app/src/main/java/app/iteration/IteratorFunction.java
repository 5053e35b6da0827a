/*
 * Holds a one-argument function reference to Sequence.iterator(), shared through INSTANCE, so code
 * expecting a Function1 can turn a Sequence into its iterator.
 */
package app.iteration;

public final class IteratorFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final IteratorFunction INSTANCE = new IteratorFunction(1, kotlin.sequences.Sequence.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    public IteratorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object argument) {
        // A null argument fails the parameter check before iterator() is reached.
        kotlin.sequences.Sequence p0 = (kotlin.sequences.Sequence) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.iterator();
    }
}

/*
 * Exposes an array, an indexed view of another Sequence, a single iterator or an Iterable as a
 * Sequence, selected by kind.
 */
package app.iteration;

import java.util.Iterator;

public final class IterableWrapper implements kotlin.sequences.Sequence {
    public final Object source;
    public final int kind;

    public IterableWrapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 2: {
                return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) this.source);
            }
            case 1: {
                Iterator wrapperIterator;
                // Elements of the wrapped sequence come out paired with their position, starting
                // at 0.
                wrapperIterator = new kotlin.sequences.IndexingSequence((kotlin.sequences.Sequence) this.source).iterator();
                return wrapperIterator;
            }
            case 0: {
                // Hands back the same stored iterator on every call, so a second pass continues
                // where the first stopped rather than restarting.
                return (Iterator) this.source;
            }
            default: {
                return ((Iterable) this.source).iterator();
            }
        }
    }
}

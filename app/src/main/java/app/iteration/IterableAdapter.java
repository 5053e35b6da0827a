/*
 * Exposes a Sequence, an array or an iterator-producing Function0 as a Java Iterable, choosing by
 * kind at each iterator() call and casting source to match, so a mismatched kind and source fail
 * only when iterated.
 */
package app.iteration;

import java.util.Iterator;

public final class IterableAdapter implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public final Object source;
    public final int kind;

    public IterableAdapter(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            default: {
                kotlin.jvm.functions.Function0 iteratorFactory;
                kotlin.collections.IndexingIterator flatIterator;
                iteratorFactory = (kotlin.jvm.functions.Function0) this.source;
                // Any kind other than 0 or 1 calls the factory anew for each iterator and pairs
                // elements with their index, so A, B come out as (0, A), (1, B).
                flatIterator = new kotlin.collections.IndexingIterator((Iterator) iteratorFactory.invoke());
                return flatIterator;
            }
            case 1: {
                return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) this.source);
            }
            case 0: {
                return ((kotlin.sequences.Sequence) this.source).iterator();
            }
        }
    }
}

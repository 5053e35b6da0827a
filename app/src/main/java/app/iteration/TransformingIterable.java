/*
 * Lazily maps each element of a source Sequence through transformer; nothing is computed until an
 * iterator is walked.
 */
package app.iteration;

import java.util.Iterator;

public final class TransformingIterable implements kotlin.sequences.Sequence {
    public final kotlin.sequences.Sequence source;
    public final kotlin.jvm.functions.Function1 transformer;

    public TransformingIterable(kotlin.sequences.Sequence source, kotlin.jvm.functions.Function1 transformer) {
        // Only transformer is null-checked; a null source fails later, when iterator() asks it for
        // an iterator.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public final Iterator iterator() {
        // Each call creates an independent ChainedIterator over a fresh source iterator, so the
        // sequence can be walked more than once if source allows it.
        ChainedIterator chainedIterator = new ChainedIterator(this);
        return chainedIterator;
    }
}

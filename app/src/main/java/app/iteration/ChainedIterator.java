/*
 * Provides one iterator class with three modes, chosen by the constructor and kept in kind. The
 * first maps each element of a TransformingIterable's source through its transformer. The second
 * maps elements of the owner's p collection through the function in its q field. The third walks a
 * tree of iterators depth first, and owner holds its stack of parent iterators. hasNext only asks
 * current, so next must leave current on an iterator that still has elements whenever any remain.
 */
package app.iteration;

import java.util.ArrayList;
import java.util.Iterator;

import o1.N_2;

public final class ChainedIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final Object owner;
    /**
     * Only the tree walk reassigns this; the mapping modes keep the iterator taken in the
     * constructor.
     */
    public Iterator current;
    public final int kind;

    public ChainedIterator(TransformingIterable transformingIterable) {
        this.kind = 0;
        this.owner = transformingIterable;
        this.current = transformingIterable.source.iterator();
    }

    public ChainedIterator(Q4.j_2 source) {
        this.kind = 1;
        this.owner = source;
        this.current = source.p.iterator();
    }

    /**
     * Starts a pre-order walk at root with an empty stack; a root yielding A (whose child iterator
     * yields B) and then C returns A, B, C.
     */
    public ChainedIterator(Iterator root) {
        this.kind = 2;
        this.owner = new ArrayList<>();
        this.current = root;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            default: {
                return this.current.hasNext();
            }
            case 1: {
                return this.current.hasNext();
            }
            case 0: {
                return this.current.hasNext();
            }
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            default: {
                Object element = this.current.next();
                // The child iterator for an element comes from N_2.q; null or an empty iterator
                // means the element is a leaf.
                Iterator children = (Iterator) N_2.q.invoke(element);
                ArrayList stack = (ArrayList) this.owner;
                if (children != null && children.hasNext()) {
                    // Pushing the parent before descending lets the walk resume it once the
                    // children run out.
                    stack.add(this.current);
                    this.current = children;
                } else {
                    // Climb back up to the nearest parent iterator that still has elements
                    while (!this.current.hasNext() && !stack.isEmpty()) {
                        this.current = (Iterator) kotlin.collections.CollectionsKt.last(stack);
                        kotlin.collections.CollectionsKt.removeLast(stack);
                    }
                }
                return element;
            }
            case 1: {
                Q4.j_2 source = (Q4.j_2) this.owner;
                return ((kotlin.jvm.functions.Function1) source.q).invoke(this.current.next());
            }
            case 0: {
                TransformingIterable transformingIterable = (TransformingIterable) this.owner;
                return transformingIterable.transformer.invoke(this.current.next());
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 1: {
                // Only this mode supports removal, which is passed to the underlying iterator.
                this.current.remove();
                return;
            }
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
}

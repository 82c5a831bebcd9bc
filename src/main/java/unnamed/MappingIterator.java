package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Iterates owner.source and applies owner.transform to each element only when next() is called.
 */
public final class MappingIterator<T, R> implements Iterator<R>, KMappedMarker {
    public final MappingSequence owner;
    public final Iterator<T> iterator;

    public MappingIterator(final MappingSequence owner) {
        this.owner = owner;
        this.iterator = owner.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final R next() {
        Object invoke = this.owner.transform.invoke(this.iterator.next());
        return (R)invoke;
    }

    @Override
    public final void remove() {
        // This is a read-only view, so removal is always rejected.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

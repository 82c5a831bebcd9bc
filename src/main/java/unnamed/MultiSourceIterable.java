/*
 * Adapts several kinds of source to Iterable, with the kind byte choosing the iterator: 0 for an
 * Object array, 1 for a list over a MapXKt's index array, 2 for a Sequence, and any other value
 * for an ArraySource.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class MultiSourceIterable implements Iterable, KMappedMarker {
    public final byte kind;

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        if (kind == 0) {
            // A source that doesn't match its kind fails with ClassCastException only when
            // iterator() is called, not at construction.
            Object[] array = (Object[]) this.source;
            return new ArrayIterator(array);
        } else if (kind != 1) {
            Object source = this.source;
            if (kind == 2) {
                return new SequenceIterator((Sequence) source);
            }
            return new ArrayIterator((ArraySource) source);
        } else {
            return new WrappedIterator(ArraysKt.asList((Object[]) ((MapXKt) this.source).index));
        }
    }

    public MultiSourceIterable(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    public final Object source;
}

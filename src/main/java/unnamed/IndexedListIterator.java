/*
 * Walks a list by index in both directions, with the cursor sitting between elements. next reads
 * at index and then advances; previous steps back first and then reads. The bounds use the size
 * captured at construction, not the list's current size.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

/**
 * Read-only iterator over a List: add() and set() always throw
 * UnsupportedOperationException.
 */
public final class IndexedListIterator extends ListIteratorBase implements ListIterator {
    public final List list;
    public int index;
    /**
     * Captured once in the constructor. If the list shrinks afterwards, hasNext can still report
     * true, and list.get then fails on the missing index.
     */
    public final int size;

    public IndexedListIterator(List list, int startIndex) {
        super((byte) 0);
        int size = list.size();
        // startIndex may equal size, which places the cursor after the last element. Example: for
        // a list of 3 started at 3, hasNext is false and previous returns the element at 2.
        if (startIndex < 0 || startIndex > size) {
            Guard.throwIndexOutOfBounds(IndexMessages.outOfRange("index", startIndex, size));
            throw null; //unreachable
        }
        this.size = size;
        this.index = startIndex;
        this.list = list;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getElement(int i) {
        return list.get(i);
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // The post-increment reads the element at the current cursor, then moves the cursor
            // past it.
            return getElement(index++);
        }
        // Called once index has reached size, so there is no next element to return.
        Unreachable.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // The pre-decrement moves the cursor back first, so alternating next and previous
            // returns the same element twice.
            return getElement(--index);
        }
        Unreachable.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start.
        return index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}

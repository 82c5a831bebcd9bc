/*
 * Read-only window onto a kotlin AbstractList covering source positions offset to offset + size -
 * 1, translating each index by offset; size is fixed at construction and not rechecked against the
 * source.
 */
package unnamed;

import java.util.List;

import kotlin.collections.AbstractList;

public final class SubListView extends AbstractList {
    public final int offset;
    public final int size;
    public final AbstractList source;

    public SubListView(AbstractList list, int from, int to) {
        super();
        this.source = list;
        this.offset = from;
        // Throws before size is set if from > to or if either bound lies outside 0..list.size().
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(from, to, list.size());
        this.size = to - from;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, this.size);
        return this.source.get(this.offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, this.size);
        int newStart = this.offset;
        // Nested views point straight at the source: with offset 2, subList(1, 3) covers source
        // positions 3 and 4 rather than wrapping this view.
        return new SubListView(this.source, fromIndex + newStart, newStart + toIndex);
    }
}

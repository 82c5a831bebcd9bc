package unnamed;

import java.util.List;

public final class SubListView extends m1 {
    public final int offset;
    public final int size;
    public final t1 source;

    public SubListView(t1 list, int from, int to) {
        super(0);
        this.source = list;
        this.offset = from;
        // from and to are checked against the source size before size is set.
        sl5.c(from, to, list.b());
        this.size = to - from;
    }

    @Override
    public final int b() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        sl5.a(index, this.size);
        // The index is checked against the view size, so reads stay inside the view.
        return this.source.get(this.offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        sl5.c(fromIndex, toIndex, this.size);
        int newStart = this.offset;
        // Nested views share source and add offsets. A view at offset 2 with subList(1, 3) reads
        // source indices 3 to 4.
        return new SubListView(this.source, fromIndex + newStart, newStart + toIndex);
    }
}

// Stands in for the renamed Kotlin IntRange (both ends inclusive).
package unnamed;

public final class IndexRange extends IndexSpan {
    public static final IndexRange EMPTY = new IndexRange(1, 0, 1);

    public IndexRange(int start, int end, int step) {
        super(start, end, step);
    }

    @Override
    public boolean equals(Object o) {
        // Unlike IntRange, two different empty ranges are unequal here.
        return o instanceof IndexRange && ((IndexRange) o).start == start && ((IndexRange) o).end == end;
    }

    @Override
    public int hashCode() {
        return start * 31 + end;
    }

    @Override
    public String toString() {
        return start + ".." + end;
    }
}

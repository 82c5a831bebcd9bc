package unnamed;

public final class Range
{
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;
    
    /**
     * Shorthand that takes start and end first and sets the tag to an empty string.
     */
    public Range(final int n, final int n2, final Object o) {
        this(o, n, n2, "");
    }
    
    public Range(final Object item, final int start, final int end, final String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // start equal to end is accepted as an empty range; only start greater than end goes to
        // Requirements.fail.
        final boolean b = start <= end;
        if (!b) {
            Requirements.fail("Reversed range is not supported");
        }
    }
    
    // Bit 0 of n keeps the current item, bit 2 keeps the current end.
    public static Range copy(final Range range, final RangeItem item, final int end, final int n) {
        Object item2;
        if ((n & 0x1) != 0x0) {
            item2 = range.item;
        }
        else {
            item2 = item;
        }
        // start and tag always come from range, and the new end still passes the start <= end
        // check. With n = 5 both bits are set, so the result equals range whatever item and end
        // are.
        final int start = range.start;
        int end2;
        if ((n & 0x4) != 0x0) {
            end2 = range.end;
        }
        else {
            end2 = end;
        }
        final String tag = range.tag;
        return new Range(item2, start, end2, tag);
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Range)) {
            return false;
        }
        final Range range = (Range)other;
        return ObjectsUtil.areEqual(this.item, range.item) && this.start == range.start && this.end == range.end && ObjectsUtil.areEqual(this.tag, range.tag);
    }
    
    @Override
    public final int hashCode() {
        final Object item = this.item;
        final int n = (item == null ? 0 : item.hashCode()) * 31;
        final int n2 = HashUtil.mix(this.start, n, 31);
        final int n3 = HashUtil.mix(this.end, n2, 31);
        // tag must be non-null here, while a null item just contributes 0.
        return this.tag.hashCode() + n3;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Range(item=");
        sb.append(this.item);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(")");
        return sb.toString();
    }
}

package unnamed;

/** A byte range of a file, both ends inclusive. */
public final class OffsetRange {
    public final long start;
    public final long end;

    public OffsetRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}

package unnamed;

import java.util.Comparator;

import kotlin.Pair;

/** Orders the MP4 edits by file offset: kind 19 compares zero ranges, kind 20 byte patches. */
public final class SortKeys implements Comparator {
    public final byte kind;

    public SortKeys(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 19) {
            return Long.compare(((OffsetRange) a).start, ((OffsetRange) b).start);
        }
        return Long.compare(((Number) ((Pair) a).getFirst()).longValue(), ((Number) ((Pair) b).getFirst()).longValue());
    }
}

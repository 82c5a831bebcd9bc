package unnamed;

import java.util.Comparator;

import kotlin.Pair;

/**
 * Kind 10 orders the server's notices by start, the newest last (the name ReceiverDispatchFunction
 * gives it is SortComparator); kinds 19 and 20 order the MP4 edits by file offset: 19 compares zero
 * ranges, 20 byte patches.
 */
public final class SortKeys implements Comparator {
    public final byte kind;

    public SortKeys(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 10) {
            return ((DatedRecord) a).startedAt.compareTo(((DatedRecord) b).startedAt);
        }
        if (kind == 19) {
            return Long.compare(((OffsetRange) a).start, ((OffsetRange) b).start);
        }
        return Long.compare(((Number) ((Pair) a).getFirst()).longValue(), ((Number) ((Pair) b).getFirst()).longValue());
    }
}

/*
 * A Comparator for sorting home entries: each entry's key is looked up in messageMap, the last
 * message's timestamp is taken, and later times sort first.
 */
package unnamed;

import java.time.Instant;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** Orders home entries by their last message, newest first; entries with no messages last. */
public final class EntryComparator implements Comparator<Object> {
    public final Map messageMap;
    public final byte kind;

    public EntryComparator(Map messageMap, byte kind) {
        this.messageMap = messageMap;
        this.kind = kind;
    }

    private Instant last(Object entry) {
        List messages = (List) messageMap.get(((ListEntry) entry).getKey());
        // The last element is treated as the newest, so each list must already be in time order.
        return messages == null || messages.isEmpty() ? null : ((TimedEntry) messages.get(messages.size() - 1)).timestamp;
    }

    @Override
    public int compare(Object a, Object b) {
        Instant x = last(a);
        Instant y = last(b);
        if (x == null || y == null) {
            // With one side missing, the entry without messages goes after the other; two missing
            // compare equal.
            return x == y ? 0 : x == null ? 1 : -1;
        }
        // Operands are swapped so that, with x earlier than y, the result is positive and b comes
        // first.
        return y.compareTo(x);
    }
}

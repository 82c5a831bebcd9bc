package unnamed;

import java.util.ArrayList;

/** The screenshot policies a group may have, by their codes, in the order the members sheet lists them. */
public final class PatternUtils {
    public static final ArrayList<String> PATTERNS = new ArrayList<>();

    static {
        for (GroupRequest request : GroupRequest.values()) {
            PATTERNS.add(request.policy);
        }
    }

    private PatternUtils() {
    }

    /** A group message's status: how many members (this account aside) have read or received it; null before any receipt. */
    public static String format(TimedEntry message, ChannelState group, String selfId, boolean readReceipts) {
        if (message.receipts == null || message.receipts.isEmpty()) {
            return null;
        }
        int total = 0, delivered = 0, read = 0;
        for (String member : group.members) {
            if (member.equals(selfId)) {
                continue;
            }
            total++;
            Object receipt = message.receipts.get(member);
            if (receipt != null) {
                delivered++;
                if (String.valueOf(receipt).equalsIgnoreCase("read")) {
                    read++;
                }
            }
        }
        return readReceipts && read > 0 ? "read " + read + "/" + total : "delivered " + delivered + "/" + total;
    }
}

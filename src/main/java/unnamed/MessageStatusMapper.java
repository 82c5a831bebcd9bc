/*
 * Fills a table at class load that maps each MessageStatus ordinal to a case number from 1 to 5
 * for the five named statuses; any other constant maps to 0. Each store has its own
 * NoSuchFieldError catch, so a missing constant only leaves its entry at 0.
 */
package unnamed;

public abstract class MessageStatusMapper {
    public static final int[] STATUS_ORDER;

    static {
        int[] order = new int[MessageStatus.values().length];
        try {
            order[MessageStatus.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            order[MessageStatus.SENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            order[MessageStatus.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            order[MessageStatus.DELIVERED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            order[MessageStatus.READ.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        STATUS_ORDER = order;
    }
}

package unnamed;

import java.time.Instant;

/**
 * Makes the notice record of a Wire.In "pyro": its id is the notice's messageId, its title who
 * posted it (sender), its body the payload, and it is shown from now for flags seconds.
 */
public final class PyroRecordFactory {
    private PyroRecordFactory() {
    }

    /**
     * Null when there is nothing to show: no id, an empty payload, or no time left (flags 0 or
     * less). A notice for a group (groupId) is kept like any other: the record names no group.
     */
    public static DatedRecord create(String sender, String messageId, String groupId, String payload, int flags, Instant now) {
        if (messageId == null || messageId.isEmpty() || payload == null || payload.trim().isEmpty() || flags <= 0) {
            return null;
        }
        return new DatedRecord(messageId, sender, payload, now, now.plusSeconds(flags));
    }
}

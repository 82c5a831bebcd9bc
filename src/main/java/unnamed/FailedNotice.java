package unnamed;

/**
 * Wire.In "error": a request failed for reason; groupId or messageId name the request when it had one.
 */
public final class FailedNotice extends LazyHolder {
    public final String reason;
    public final String groupId;
    public final String messageId;

    public FailedNotice(String reason, String groupId, String messageId) {
        this.reason = reason;
        this.groupId = groupId;
        this.messageId = messageId;
    }
}

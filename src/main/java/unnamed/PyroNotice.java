package unnamed;

/**
 * Wire.In "pyro": a notice from sender about messageId, in groupId when it belongs to a group.
 */
public final class PyroNotice extends LazyHolder {
    public final String sender;
    public final String messageId;
    public final String groupId;
    public final String payload;
    public final int flags;

    public PyroNotice(String sender, String messageId, String groupId, String payload, int flags) {
        this.sender = sender;
        this.messageId = messageId;
        this.groupId = groupId;
        this.payload = payload;
        this.flags = flags;
    }
}

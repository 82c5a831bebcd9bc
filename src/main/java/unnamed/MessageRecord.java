package unnamed;

/** A thread in the thread list: its id (the channel key), the peer it is with, its shown name, and whether it has unread messages. */
public final class MessageRecord {
    public final String id;
    public final String peerId;
    public final String name;
    public final boolean unread;

    public MessageRecord(String id, String peerId, String name, boolean unread) {
        this.id = id;
        this.peerId = peerId;
        this.name = name;
        this.unread = unread;
    }

    /** A copy with name (mask bit 1 clear) and unread (bit 2 clear) replaced. */
    public static MessageRecord copy$default(MessageRecord r, String name, boolean unread, Object unused, int mask) {
        return new MessageRecord(r.id, r.peerId, (mask & 2) != 0 ? r.name : name, (mask & 4) != 0 ? r.unread : unread);
    }
}

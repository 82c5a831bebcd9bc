package unnamed;

import java.time.Instant;

/**
 * A direct thread of the thread list (the chat service's channels): the peer's id, its shown name,
 * when the thread was added, whether the peer's key is verified, and a duration kept with it. The
 * first-commit callers read the fields under several names, each kept here.
 */
public final class MessageRecord {
    public final String id;
    /** id under the names ActionSuspendLambda and ChatActionSuspend read. */
    public final String peerId;
    public final String name;
    /** name under the names EventDispatcher, ViewModelCoroutine2 and ReceiverDispatchFunction read. */
    public final String text;
    public final String sender;
    public final String displayName;
    public final Instant sentAt;
    /** Whether the peer's key is verified (the home list's PeerState.verified). */
    public final boolean flag;
    public final boolean status;
    public final Double amount;
    public final Double duration;

    public MessageRecord(String id, String name, Instant sentAt, boolean flag, Double amount) {
        this.id = id;
        this.peerId = id;
        this.name = name;
        this.text = name;
        this.sender = name;
        this.displayName = name;
        this.sentAt = sentAt;
        this.flag = flag;
        this.status = flag;
        this.amount = amount;
        this.duration = amount;
    }

    /** A new thread, not verified. */
    public MessageRecord(String id, String name, Instant sentAt) {
        this(id, name, sentAt, false, null);
    }

    /** A copy with name, flag and amount replaced where their mask bit (2, 8, 16) is clear; id (1) and sentAt (4) stay. */
    public static MessageRecord copy$default(MessageRecord r, String name, boolean flag, Double amount, int mask) {
        return new MessageRecord(r.id, (mask & 2) != 0 ? r.name : name, r.sentAt, (mask & 8) != 0 ? r.flag : flag,
                (mask & 16) != 0 ? r.amount : amount);
    }

    /** copy$default under the name ActionSuspendLambda calls. */
    public static MessageRecord copyOf(MessageRecord r, String name, boolean flag, Double amount, int mask) {
        return copy$default(r, name, flag, amount, mask);
    }
}

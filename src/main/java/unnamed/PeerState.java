package unnamed;

/**
 * A direct thread on the home list (EventDispatcher case 14's form of a MessageRecord): the peer's
 * id, shown name, when the thread was added (epoch milliseconds), whether its key is verified, and
 * the record's duration in whole units (null when unset).
 */
public final class PeerState {
    public final String id;
    public final String name;
    public final long sentAt;
    public final boolean verified;
    public final Long duration;

    public PeerState(String id, String name, long sentAt, boolean verified, Long duration) {
        this.id = id;
        this.name = name;
        this.sentAt = sentAt;
        this.verified = verified;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PeerState)) {
            return false;
        }
        PeerState p = (PeerState) o;
        return p.id.equals(id) && p.name.equals(name) && p.sentAt == sentAt && p.verified == verified
                && java.util.Objects.equals(p.duration, duration);
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + name.hashCode();
    }
}

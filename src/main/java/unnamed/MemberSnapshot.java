package unnamed;

/** A member as a group control message carries it: id, name and join time in seconds since 2001-01-01. */
public final class MemberSnapshot {
    public final String id;
    public final String name;
    public final Double joinedAt;

    public MemberSnapshot(String id, String name, Double joinedAt) {
        this.id = id;
        this.name = name;
        this.joinedAt = joinedAt;
    }
}

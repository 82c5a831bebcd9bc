package unnamed;

/** A group member as EventDispatcher case 13 lists it: when it joined (epoch milliseconds), id, name, whether still in. */
public final class MemberItem {
    public final long joinedAt;
    public final String id;
    public final String name;
    public final boolean active;

    public MemberItem(long joinedAt, String id, String name, boolean active) {
        this.joinedAt = joinedAt;
        this.id = id;
        this.name = name;
        this.active = active;
    }
}

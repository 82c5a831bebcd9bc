package unnamed;

import java.time.Instant;

/** A member of a group: id, shown name, when it joined, and when it left (null while active). */
public final class Member {
    public final String id;
    public final String name;
    public final Instant joinedAt;
    public final Instant leftAt;
    /** joinedAt under the name EventDispatcher reads. */
    public final Instant updatedAt;

    public Member(String id, String name, Instant joinedAt, Instant leftAt) {
        this.id = id;
        this.name = name;
        this.joinedAt = joinedAt;
        this.updatedAt = joinedAt;
        this.leftAt = leftAt;
    }

    public boolean isActive() {
        return leftAt == null;
    }
}

package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/**
 * A group conversation: its id (also the key of its message list), name, creator, creation time,
 * epoch (raised by one on every change the creator sends), screenshot policy code, default burn
 * timer in seconds, members, and whether the caller has left it.
 */
public final class GroupInfo {
    public final String id;
    public final String name;
    public final String creatorId;
    public final Instant createdAt;
    public final int epoch;
    public final String policy;
    public final Double ttl;
    public final List members;
    public final Boolean left;
    /** creatorId under the name ChatActionSuspend reads. */
    public final String owner;
    /**
     * Members invited and not joined yet (the record's last, nullable field, which the first
     * commit's constructor calls leave at its default): none here.
     */
    public final List invitedMembers = null;

    public GroupInfo(String id, String name, String creatorId, Instant createdAt, int epoch, String policy, Double ttl, List members, Boolean left) {
        this.id = id;
        this.name = name;
        this.creatorId = creatorId;
        this.createdAt = createdAt;
        this.epoch = epoch;
        this.policy = policy;
        this.ttl = ttl;
        this.members = members;
        this.left = left;
        this.owner = creatorId;
    }

    /** Bit 8 of mask leaves the group not left. */
    public GroupInfo(String id, String name, String creatorId, Instant createdAt, int epoch, String policy, Double ttl, List members, Boolean left, int mask) {
        this(id, name, creatorId, createdAt, epoch, policy, ttl, members, (mask & 256) != 0 ? Boolean.FALSE : left);
    }

    public boolean isLeft() {
        return Boolean.TRUE.equals(left);
    }

    /** The name the group commands use for isLeft. */
    public boolean isDissolved() {
        return isLeft();
    }

    public Member findMember(String memberId) {
        for (Object m : members) {
            if (ObjectsUtil.areEqual(((Member) m).id, memberId)) {
                return (Member) m;
            }
        }
        return null;
    }

    public boolean isMember(String memberId) {
        return findMember(memberId) != null;
    }

    /** isMember under the name ChatActionSuspend calls. */
    public boolean hasMember(String memberId) {
        return isMember(memberId);
    }

    /** A copy with the values whose bit is clear in mask (1 name, 2 creator, 4 epoch, 5 policy, 6 ttl, 7 members, 8 left). */
    public static GroupInfo copy$default(GroupInfo g, String name, String creatorId, int epoch, String policy, Double ttl, List members, Boolean left, Object unused, int mask) {
        return new GroupInfo(g.id, (mask & 2) != 0 ? g.name : name, (mask & 4) != 0 ? g.creatorId : creatorId, g.createdAt,
                (mask & 16) != 0 ? g.epoch : epoch, (mask & 32) != 0 ? g.policy : policy, (mask & 64) != 0 ? g.ttl : ttl,
                (mask & 128) != 0 ? g.members : new ArrayList(members), (mask & 256) != 0 ? g.left : left);
    }
}

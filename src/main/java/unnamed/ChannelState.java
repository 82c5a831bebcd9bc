package unnamed;

import java.util.List;

/** A group channel on the home list: its id, name, member ids and whether it was left. */
public final class ChannelState {
    public final String id;
    public final String name;
    public final List<String> members;
    public final boolean left;
    /** The account that made the channel (it manages it), or null when not known. */
    public final String ownerId;
    /** What a screenshot does in the group (a GroupRequest code). */
    public final String screenshotPolicy;
    /** The group's burn timer in seconds, null for the global default (duration is the members sheet options' name). */
    public final Long burnTimer;
    public final Long duration;

    public ChannelState(String id, String name, List<String> members, boolean left) {
        this(id, name, members, left, null);
    }

    public ChannelState(String id, String name, List<String> members, boolean left, String ownerId) {
        this(id, name, members, left, ownerId, GroupRequest.ALERT.policy, null);
    }

    public ChannelState(String id, String name, List<String> members, boolean left, String ownerId, String screenshotPolicy, Long burnTimer) {
        this.id = id;
        this.name = name;
        this.members = members;
        this.left = left;
        this.ownerId = ownerId;
        this.screenshotPolicy = screenshotPolicy;
        this.burnTimer = burnTimer;
        this.duration = burnTimer;
    }

    /** The members sheet's summary: how many members, and whether it was left. */
    public String summary() {
        return members.size() + (members.size() == 1 ? " member" : " members") + (left ? ", left" : "");
    }

    /** Whether the account is in the channel: a member, or its owner while the channel was not left. */
    public boolean hasMember(String id) {
        return id != null && (members.contains(id) || (id.equals(ownerId) && !left));
    }

    /** The member with this id (named by its id), or null when it is not in the channel. */
    public Member findMember(String id) {
        return hasMember(id) ? new Member(id, id, null, null) : null;
    }

    /** The home list's channel of a group (EventDispatcher case 3): its active members' ids. */
    public static ChannelState fromGroup(GroupInfo g) {
        java.util.ArrayList<String> ids = new java.util.ArrayList<>();
        for (Object o : g.members) {
            if (o instanceof Member && ((Member) o).isActive()) {
                ids.add(((Member) o).id);
            }
        }
        return new ChannelState(g.id, g.name, ids, g.isLeft(), g.creatorId, g.policy, g.ttl == null ? null : g.ttl.longValue());
    }
}

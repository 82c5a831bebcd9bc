package unnamed;

/**
 * What a group does when a member takes a screenshot: only alert the others, burn the thread, or
 * burn it and leave the group. policy is the code groups carry.
 */
public enum GroupRequest {
    ALERT("alert", "alert only"),
    BURN("burn", "burn thread"),
    BURN_REMOVE("burn_remove", "burn and leave");

    /** The companion the members sheet reads before a lookup (GroupLookup). */
    public static final Companion Companion = new Companion();

    public final String policy;
    /** The code under the name the members sheet's options compare (the same as policy). */
    public final String name;
    /** What the members sheet shows for the policy. */
    public final String label;

    GroupRequest(String policy, String label) {
        this.policy = policy;
        this.name = policy;
        this.label = label;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}

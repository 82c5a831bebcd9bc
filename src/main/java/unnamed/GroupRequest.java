package unnamed;

/**
 * What a group does when a member takes a screenshot: only alert the others, burn the thread, or
 * burn it and leave the group. policy is the code groups carry.
 */
public enum GroupRequest {
    ALERT("alert"),
    BURN("burn"),
    BURN_REMOVE("burn_remove");

    public final String policy;

    GroupRequest(String policy) {
        this.policy = policy;
    }
}

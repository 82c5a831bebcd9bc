package unnamed;

/** Finds the screenshot policy a group's code names. */
public final class GroupRequestParser {
    private GroupRequestParser() {
    }

    /** null for a null or unknown code. */
    public static GroupRequest fromCode(String code) {
        for (GroupRequest request : GroupRequest.values()) {
            if (request.policy.equals(code)) {
                return request;
            }
        }
        return null;
    }
}

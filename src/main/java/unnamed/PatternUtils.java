package unnamed;

import java.util.ArrayList;

/** The screenshot policies a group may have, by their codes, in the order the members sheet lists them. */
public final class PatternUtils {
    public static final ArrayList<String> PATTERNS = new ArrayList<>();

    static {
        for (GroupRequest request : GroupRequest.values()) {
            PATTERNS.add(request.policy);
        }
    }

    private PatternUtils() {
    }
}

// Stands in for the renamed Kotlin MatchGroupCollection: each group of a match, or null for a group that took no part.
package unnamed;

import java.util.regex.MatchResult;

public final class CapturedGroups {
    private final MatchResult match;

    public CapturedGroups(MatchResult match) {
        this.match = match;
    }

    public CapturedGroup get(int index) {
        String value = match.group(index);
        return value == null ? null : new CapturedGroup(value, new IndexRange(match.start(index), match.end(index) - 1, 1));
    }
}

// kotlin stdlib stand-in: MatchResult.groupValues, the text of each group ("" for a group that took no part).
package unnamed;

import java.util.AbstractList;
import java.util.regex.MatchResult;

public class GroupValues extends AbstractList<String> {
    private final MatchResult match;

    public GroupValues(MatchResult match) {
        this.match = match;
    }

    @Override
    public int size() {
        return match.groupCount() + 1;
    }

    @Override
    public String get(int index) {
        String group = match.group(index);
        return group == null ? "" : group;
    }
}

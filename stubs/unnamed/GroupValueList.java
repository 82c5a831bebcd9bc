// kotlin stdlib stand-in: MatchResult.groupValues under the name the media-type parser uses.
package unnamed;

import java.util.regex.MatchResult;

public final class GroupValueList extends GroupValues {
    public GroupValueList(MatchResult match) {
        super(match);
    }
}

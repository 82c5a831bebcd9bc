// kotlin stdlib stand-in: the MatchResult of a regex match, a snapshot of the matcher that made it.
package unnamed;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

public class RegexMatch {
    public final MatchResult result;
    public final CharSequence input;
    public final CapturedGroups groups;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.result = matcher.toMatchResult();
        this.input = input;
        this.groups = new CapturedGroups(result);
    }

    public IndexRange range() {
        return new IndexRange(result.start(), result.end() - 1, 1);
    }

    public GroupValues getGroupValues() {
        return new GroupValues(result);
    }
}

// kotlin stdlib stand-in: MatchResult with groupValues(), as the media-type parser calls it.
package unnamed;

import java.util.regex.Matcher;

public final class PatternMatch extends RegexMatch {
    public PatternMatch(Matcher matcher, CharSequence input) {
        super(matcher, input);
    }

    public GroupValueList groupValues() {
        return new GroupValueList(this.result);
    }
}

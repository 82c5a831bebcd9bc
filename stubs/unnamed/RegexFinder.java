// Stands in for the renamed Kotlin regex find helper: the next match from an index, or null.
package unnamed;

import java.util.regex.Matcher;

public final class RegexFinder {
    private RegexFinder() {
    }

    public static RegexMatch find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher, input) : null;
    }
}

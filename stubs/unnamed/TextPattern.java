// Stands in for the renamed Kotlin Regex: a compiled pattern and its findAll sequence.
package unnamed;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

public final class TextPattern {
    public final Pattern pattern;

    public TextPattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    /** Every match of the pattern in input, in order, as a sequence of RegexMatch. */
    public static FilteredSequence findAll(TextPattern regex, CharSequence input) {
        ArrayList matches = new ArrayList();
        int from = 0;
        while (from <= input.length()) {
            Matcher matcher = regex.pattern.matcher(input);
            RegexMatch match = RegexFinder.find(matcher, from, input);
            if (match == null) {
                break;
            }
            matches.add(match);
            from = matcher.end() == matcher.start() ? matcher.end() + 1 : matcher.end();
        }
        return new FilteredSequence(CollectionsKt.asSequence(matches), null, (byte) 1);
    }
}

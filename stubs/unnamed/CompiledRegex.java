// kotlin stdlib stand-in: kotlin.text.Regex, exposing the java.util.regex pattern it wraps.
package unnamed;

import java.util.regex.Pattern;

import kotlin.text.Regex;

public class CompiledRegex {
    public final Pattern nativePattern;

    public CompiledRegex(String pattern) {
        this.nativePattern = new Regex(pattern).toPattern();
    }

    // The match that starts exactly at index, or null.
    public PatternMatch matchAt(int index, CharSequence input) {
        java.util.regex.Matcher matcher = nativePattern.matcher(input).useAnchoringBounds(false).useTransparentBounds(true).region(index, input.length());
        return matcher.lookingAt() ? new PatternMatch(matcher, input) : null;
    }

    public boolean matches(CharSequence input) {
        return nativePattern.matcher(input).matches();
    }

    public String replace(CharSequence input, String replacement) {
        return nativePattern.matcher(input).replaceAll(replacement);
    }

    /** Every match of regex in input, in order (kotlin Regex.findAll), as a sequence of RegexMatch. */
    public static FilteredSequence findAll(CompiledRegex regex, CharSequence input) {
        java.util.ArrayList matches = new java.util.ArrayList();
        int from = 0;
        while (from <= input.length()) {
            java.util.regex.Matcher matcher = regex.nativePattern.matcher(input);
            RegexMatch match = RegexFinder.find(matcher, from, input);
            if (match == null) {
                break;
            }
            matches.add(match);
            from = matcher.end() == matcher.start() ? matcher.end() + 1 : matcher.end();
        }
        return new FilteredSequence(kotlin.collections.CollectionsKt.asSequence(matches), null, (byte) 1);
    }

    @Override
    public String toString() {
        return nativePattern.toString();
    }
}

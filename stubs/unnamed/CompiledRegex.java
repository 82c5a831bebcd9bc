// kotlin stdlib stand-in: kotlin.text.Regex, exposing the java.util.regex pattern it wraps.
package unnamed;

import java.util.regex.Pattern;

import kotlin.text.Regex;

public final class CompiledRegex {
    public final Pattern nativePattern;

    public CompiledRegex(String pattern) {
        this.nativePattern = new Regex(pattern).toPattern();
    }

    // The match that starts exactly at index, or null.
    public RegexMatch matchAt(int index, CharSequence input) {
        java.util.regex.Matcher matcher = nativePattern.matcher(input).useAnchoringBounds(false).useTransparentBounds(true).region(index, input.length());
        return matcher.lookingAt() ? new RegexMatch(matcher, input) : null;
    }

    public boolean matches(CharSequence input) {
        return nativePattern.matcher(input).matches();
    }

    public String replace(CharSequence input, String replacement) {
        return nativePattern.matcher(input).replaceAll(replacement);
    }

    @Override
    public String toString() {
        return nativePattern.toString();
    }
}

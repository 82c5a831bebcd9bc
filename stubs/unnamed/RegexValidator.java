// kotlin stdlib stand-in: kotlin.text.Regex under the name the secret store uses (regex = its java pattern).
package unnamed;

import java.util.regex.Pattern;

public final class RegexValidator extends CompiledRegex {
    public final Pattern regex;

    public RegexValidator(String pattern) {
        super(pattern);
        this.regex = this.nativePattern;
    }
}

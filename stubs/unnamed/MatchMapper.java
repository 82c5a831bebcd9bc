// Stands in for the renamed Kotlin mapping lambdas of regex match sequences. Kind 1 maps a
// RegexMatch to its first group as an Integer, or null when that is not a number.
package unnamed;

import kotlin.text.StringsKt;

public final class MatchMapper {
    public final byte kind;

    public MatchMapper(byte kind) {
        this.kind = kind;
    }

    public Object apply(Object item) {
        return StringsKt.toIntOrNull(((RegexMatch) item).getGroupValues().get(1));
    }
}

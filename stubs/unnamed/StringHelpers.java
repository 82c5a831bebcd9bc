// kotlin stdlib stand-in (kotlin.text): String.take(n) and string templates under the decompiled callers' names.
package unnamed;

import kotlin.text.StringsKt;

public final class StringHelpers {
    private StringHelpers() {
    }

    /** The exception of error(message) / check failures (IllegalStateException). */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }

    /** The first count characters of an id (its hex prefix). */
    public static String hexPrefix(int count, String text) {
        return StringsKt.take(text, count);
    }

    /** Appends the last value and the closing text of a string template. */
    public static String finish(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}

// Kotlin text stand-in: the string helpers the decompiled code calls (kotlin.text), handing on to kotlin-stdlib.
package unnamed;

import kotlin.text.StringsKt;

public final class StringExtKt {
    private StringExtKt() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** text repeated count times. */
    public static String repeat(int count, String text) {
        return StringsKt.repeat(text, count);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}

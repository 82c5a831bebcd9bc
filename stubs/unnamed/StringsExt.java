// kotlin stdlib stand-in: String extension functions (isBlank, substringAfterLast), handing on to kotlin.text.
package unnamed;

import kotlin.text.StringsKt;

public final class StringsExt {
    private StringsExt() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }
}

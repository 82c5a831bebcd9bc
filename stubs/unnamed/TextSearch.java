// kotlin stdlib stand-in (kotlin.text): substring and index searches, handing on to kotlin-stdlib.
package unnamed;

import kotlin.text.StringsKt;

public final class TextSearch {

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** lastIndexOf with the arguments named in defaults (2: start index, 4: ignoreCase) left at their defaults. */
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int defaults) {
        int start = (defaults & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex;
        return StringsKt.lastIndexOf(text, c, start, false);
    }
}

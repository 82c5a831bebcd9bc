// Stands in for the renamed Kotlin Char helpers (CharsKt).
package unnamed;

public final class CharClassifier {
    private CharClassifier() {
    }

    public static boolean isSpace(char c) {
        return isWhitespace(c);
    }

    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static boolean equalsChar(char a, char b, boolean ignoreCase) {
        // Unlike Kotlin, chars that are equal only in upper case (ı and i) count as different
        // here.
        return a == b || ignoreCase && Character.toLowerCase(a) == Character.toLowerCase(b);
    }

    public static int hexValue(char c) {
        return Character.digit(c, 16);
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }
}

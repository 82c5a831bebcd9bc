// Kotlin stdlib stand-in: string template concatenation under the decompiled callers' name; and Compose Text (show) under the safety-number dialog's name.
package unnamed;

public final class Texts {
    private Texts() {
    }

    /** Text(...) under the safety-number dialog's name; hands on to TextViews.plain. */
    public static void show(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        TextViews.plain(text, modifier, color, fontSize, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}

// Compose stand-in: another name the decompiled callers use for Text; it hands on to TextViews.plain.
package unnamed;

public final class LabelTextKt {
    private LabelTextKt() {
    }

    public static void showLabel(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, long letterSpacing, Object decoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        TextViews.plain(text, modifier, color, fontSize, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, defaults);
    }
}

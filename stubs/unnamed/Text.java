// Compose material stand-in: Text under the details panel's name; hands on to TextViews.plain.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Text {
    private Text() {
    }

    public static void render(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object decoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        TextViews.plain(text, modifier, color, fontSize, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}

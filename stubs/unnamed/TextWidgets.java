// Compose material stand-in: Text under the chat settings' name; hands on to TextViews.
package unnamed;

import androidx.compose.ui.Modifier;

public final class TextWidgets {
    private TextWidgets() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object align,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        TextViews.plain(text, modifier, color, fontSize, letterSpacing, align, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, defaults);
    }
}

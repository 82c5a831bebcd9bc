// Compose material stand-in (renderer stand-in, no drawing): Text from Java. A Text node keeps the
// string it shows; colour, sizes and style are not used (nothing is laid out or drawn).
package unnamed;

import androidx.compose.ui.Modifier;

public final class TextViews {
    static final int TEXT_KEY = 0x5458;

    private TextViews() {
    }

    private static void show(String text, Modifier modifier, Composer composer) {
        composer.startGroup(TEXT_KEY);
        ComposeNode node = composer.emit("Text");
        node.setModifier(modifier == null ? Modifier.Companion : modifier);
        node.text = text;
        composer.endNode();
        composer.endGroup();
    }

    /** Text(text, modifier, color, fontSize, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style). */
    public static void plain(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object decoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        show(text, modifier, composer);
    }

    /** The same, with the colour as a palette Color. */
    public static void plain(String text, Modifier modifier, androidx.compose.ui.graphics.Color color, long fontSize, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        show(text, modifier, composer);
    }

    /** plain under the name the group members sheet calls. */
    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object decoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        show(text, modifier, composer);
    }

    /** Text of a styled string: the node keeps its plain text. */
    public static void rich(Object text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style,
            Composer composer, int changed, int defaults) {
        show(String.valueOf(text), modifier, composer);
    }
}

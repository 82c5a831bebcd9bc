// Compose foundation stand-in: background and border modifiers (kept on the node; nothing is drawn).
package unnamed;

import androidx.compose.ui.LayoutElement;
import androidx.compose.ui.Modifier;

public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static Modifier background(long color, Modifier modifier) {
        return modifier.then(new LayoutElement("background", color));
    }

    /** A border of the given shape around the content. */
    public static Modifier outline(Modifier modifier, Object shape, Object style) {
        return modifier.then(new LayoutElement("border", shape, style));
    }
}

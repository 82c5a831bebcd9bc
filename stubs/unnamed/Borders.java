// Compose foundation stand-in: Modifier.border(width, color, shape) (kept on the modifier; nothing is drawn).
package unnamed;

import androidx.compose.ui.LayoutElement;
import androidx.compose.ui.Modifier;

public final class Borders {
    private Borders() {
    }

    /** Modifier.background(color) under the chat screen's name. */
    public static Modifier background(long color, Modifier modifier) {
        return BackgroundModifiers.background(color, modifier);
    }

    public static Modifier border(Modifier modifier, float width, long color, Object shape) {
        return modifier.then(new LayoutElement("border", new Object[] {width, color, shape}));
    }
}

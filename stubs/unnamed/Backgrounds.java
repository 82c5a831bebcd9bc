// Compose foundation stand-in under the chat screen's (ChatRenderer.kt) name: Modifier.background (plain or with a shape; shapes are not drawn).
package unnamed;

import androidx.compose.ui.Modifier;

public final class Backgrounds {
    private Backgrounds() {
    }

    public static Modifier plain(long color, Modifier modifier) {
        return BackgroundModifiers.background(color, modifier);
    }

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return BackgroundModifiers.background(color, modifier);
    }

    public static Modifier withShape(Modifier modifier, long color, Object shape) {
        return BackgroundModifiers.background(color, modifier);
    }
}

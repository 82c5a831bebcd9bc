// Compose foundation stand-in: Modifier.background(color, shape) under the image viewer's name (shapes are not drawn).
package unnamed;

import androidx.compose.ui.Modifier;

public final class TokenType {
    private TokenType() {
    }

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return BackgroundModifiers.background(color, modifier);
    }
}

// Compose graphics stand-in: RectangleShape under the chat screen's name.
package unnamed;

import androidx.compose.ui.graphics.RectangleShape;

public final class Rects {
    public static final Object SHAPE = RectangleShape.INSTANCE;

    private Rects() {
    }
}

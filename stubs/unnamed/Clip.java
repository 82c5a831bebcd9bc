// Compose UI stand-in: Modifier.clip(shape) from the chat screen (kept on the node; nothing is drawn).
package unnamed;

import androidx.compose.ui.LayoutElement;
import androidx.compose.ui.Modifier;

public final class Clip {
    private Clip() {
    }

    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier.then(new LayoutElement("clip", new Object[] {shape}));
    }
}

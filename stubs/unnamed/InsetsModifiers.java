// Compose foundation stand-in: Modifier.windowInsetsPadding (kept on the node; nothing is measured).
package unnamed;

import androidx.compose.ui.LayoutElement;
import androidx.compose.ui.Modifier;

public final class InsetsModifiers {
    private InsetsModifiers() {
    }

    public static Modifier padding(Modifier modifier, InsetValues insets) {
        return modifier.then(new LayoutElement("windowInsetsPadding", insets));
    }
}

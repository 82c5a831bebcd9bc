// Compose foundation layout stand-in: Modifier.aspectRatio (kept on the node; nothing is measured).
package unnamed;

import androidx.compose.ui.LayoutElement;
import androidx.compose.ui.Modifier;

public final class AspectRatio {
    private AspectRatio() {
    }

    public static Modifier aspectRatio(Modifier modifier, float ratio) {
        return modifier.then(new LayoutElement("aspectRatio", new Object[] {ratio}));
    }
}

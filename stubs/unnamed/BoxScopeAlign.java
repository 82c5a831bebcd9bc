// Compose foundation layout stand-in: BoxScope's Modifier.align (kept on the node; nothing is placed).
package unnamed;

import androidx.compose.ui.LayoutElement;
import androidx.compose.ui.Modifier;

public final class BoxScopeAlign {
    private BoxScopeAlign() {
    }

    public static Modifier align(Modifier modifier, Object alignment) {
        return modifier.then(new LayoutElement("align", new Object[] {alignment}));
    }
}

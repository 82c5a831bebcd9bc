// Compose UI stand-in: Modifier.pointerInput(handler) (kept on the node; no pointer events reach it here).
package unnamed;

import androidx.compose.ui.LayoutElement;
import androidx.compose.ui.Modifier;

public final class PointerInput {
    private PointerInput() {
    }

    public static Modifier onInput(Modifier modifier, kotlin.jvm.functions.Function1 handler) {
        return modifier.then(new LayoutElement("pointerInput", new Object[] {handler}));
    }
}

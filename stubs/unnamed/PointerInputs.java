// Compose UI stand-in: Modifier.pointerInput(key, handler): the handler is kept on the chain (no pointer events are delivered).
package unnamed;

import androidx.compose.ui.LayoutElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputs {
    private PointerInputs() {
    }

    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new LayoutElement("pointerInput", new Object[] {key, handler}));
    }
}

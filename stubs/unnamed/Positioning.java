// Compose UI stand-in: Modifier.onGloballyPositioned (nothing is laid out, so the callback is kept and not called).
package unnamed;

import androidx.compose.ui.LayoutElement;
import androidx.compose.ui.Modifier;

public final class Positioning {
    private Positioning() {
    }

    public static Modifier onPositioned(Modifier modifier, Object onPositioned) {
        return modifier.then(new LayoutElement("onGloballyPositioned", new Object[] {onPositioned}));
    }
}

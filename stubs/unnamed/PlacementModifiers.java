// Compose UI stand-in: Modifier.onPlaced from Java: the callback is kept on the chain (the stand-in
// places nothing, so it is not called).
package unnamed;

import androidx.compose.ui.LayoutElement;
import androidx.compose.ui.Modifier;

public final class PlacementModifiers {
    private PlacementModifiers() {
    }

    public static Modifier onPlaced(Modifier modifier, Lambda1 onPlaced) {
        return modifier.then(new LayoutElement("onPlaced", onPlaced));
    }
}

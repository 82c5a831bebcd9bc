// Compose UI stand-in: Modifier.graphicsLayer from Java (scale, alpha, translation, shadow, shape,
// clip and colours; mask marks the defaulted arguments); kept on the chain, nothing is drawn.
package unnamed;

import androidx.compose.ui.LayoutElement;
import androidx.compose.ui.Modifier;

public final class LayerModifiers {
    private LayerModifiers() {
    }

    public static Modifier graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float translationY,
                                         long transformOrigin, Object shape, boolean clip, long ambientShadowColor,
                                         long spotShadowColor, int mask) {
        return modifier.then(new LayoutElement("graphicsLayer", scaleX, scaleY, alpha, translationY, shape, clip));
    }
}

// Compose foundation stand-in: padding modifiers in dp (kept on the node; nothing is measured). Bits
// of a defaults mask mark sides left at 0.
package unnamed;

import androidx.compose.ui.LayoutElement;
import androidx.compose.ui.Modifier;

public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    private static Modifier pad(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new LayoutElement("padding", start, top, end, bottom));
    }

    public static Modifier padding(Modifier modifier, float all) {
        return pad(modifier, all, all, all, all);
    }

    public static Modifier padAll(Modifier modifier, float all) {
        return padding(modifier, all);
    }

    public static Modifier padSymmetric(Modifier modifier, float horizontal, float vertical) {
        return pad(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** Horizontal and vertical padding; bit 1 of defaults leaves horizontal at 0, bit 2 vertical. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        return pad(modifier, h, v, h, v);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return padSymmetric(modifier, horizontal, vertical);
    }

    /** start, top, end (and bottom 0); bits 1, 2, 4, 8 of defaults leave start, top, end, bottom at 0. */
    public static Modifier padSides(Modifier modifier, float start, float top, float end, int defaults) {
        return pad(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top, (defaults & 4) != 0 ? 0f : end, 0f);
    }

    public static Modifier paddingAll(Modifier modifier, float start, float top, float end, int defaults) {
        return padSides(modifier, start, top, end, defaults);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, int defaults) {
        return padSides(modifier, start, top, end, defaults);
    }

    public static Modifier padValues(Modifier modifier, Insets insets) {
        return pad(modifier, insets.start, insets.top, insets.end, insets.bottom);
    }
}

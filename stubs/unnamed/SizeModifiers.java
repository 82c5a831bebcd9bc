// Compose foundation stand-in: size modifiers in dp (kept on the node; nothing is measured). Bits
// of a defaults mask mark arguments left at their default (unspecified).
package unnamed;

import androidx.compose.ui.LayoutElement;
import androidx.compose.ui.Modifier;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static final FillElement FILL_WIDTH = new FillElement(FillElement.HORIZONTAL, 1.0f);
    public static final FillElement FILL_HEIGHT = new FillElement(FillElement.VERTICAL, 1.0f);
    public static final FillElement FILL_SIZE = new FillElement(FillElement.BOTH, 1.0f);
    public static final FillElement fillWidth = FILL_WIDTH;
    public static final Modifier INSTANCE = EmptyModifier.INSTANCE;

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new LayoutElement("height", height));
    }

    public static Modifier width(float width) {
        return new LayoutElement("width", width);
    }

    public static Modifier spacerHeight(float height) {
        return new LayoutElement("height", height);
    }

    public static Modifier withHeight(Modifier modifier, float height) {
        return height(modifier, height);
    }

    /**
     * The defaults mask is ignored here; Compose's height takes no default argument, so the height
     * given is always used.
     */
    public static Modifier withHeight(Modifier modifier, float height, int defaults) {
        return height(modifier, height);
    }

    public static Modifier heightIn(Modifier modifier, float min, float max, int defaults) {
        return modifier.then(new LayoutElement("heightIn", (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max));
    }

    public static Modifier widthIn(Modifier modifier, float min, float max, int defaults) {
        return modifier.then(new LayoutElement("widthIn", (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max));
    }
}

// Compose foundation stand-in: another name the decompiled callers use for size modifiers; it hands on
// to SizeModifiers (kept on the node; nothing is measured).
package unnamed;

import androidx.compose.ui.LayoutElement;
import androidx.compose.ui.Modifier;

public final class Sizes {
    private Sizes() {
    }

    public static final FillElement FILL_MAX_SIZE = SizeModifiers.FILL_SIZE;
    public static final FillElement FILL_MAX_WIDTH = SizeModifiers.FILL_WIDTH;
    public static final FillElement fillWidth = SizeModifiers.FILL_WIDTH;

    public static Modifier height(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static Modifier heightIn(Modifier modifier, float min, float max) {
        return SizeModifiers.heightIn(modifier, min, max, 0);
    }

    /** heightIn(min = height); bit 2 of defaults leaves max unspecified. */
    public static Modifier minHeight(Modifier modifier, float height, int defaults) {
        return SizeModifiers.heightIn(modifier, height, Float.NaN, 2);
    }

    public static Modifier size(float size) {
        return new LayoutElement("size", size);
    }
}

// Compose foundation stand-in: another name the decompiled callers use for size and wrap-content
// modifiers; it hands on to SizeModifiers (kept on the node; nothing is measured).
package unnamed;

import androidx.compose.ui.LayoutElement;
import androidx.compose.ui.Modifier;

public final class Sizing {
    private Sizing() {
    }

    public static final FillElement FILL_SIZE = SizeModifiers.FILL_SIZE;
    public static final FillElement FILL_WIDTH = SizeModifiers.FILL_WIDTH;
    public static final WrapElement WRAP_CENTER = new WrapElement(Axis.Both, null, "center");
    public static final WrapElement WRAP_START = new WrapElement(Axis.Horizontal, null, "start");

    public static Modifier fillSize(Modifier modifier) {
        return modifier.then(SizeModifiers.FILL_SIZE);
    }

    public static Modifier fillWidth(Modifier modifier) {
        return modifier.then(SizeModifiers.FILL_WIDTH);
    }

    public static Modifier height(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static Modifier width(float width) {
        return SizeModifiers.width(width);
    }

    /** heightIn(min = height); bit 2 of defaults leaves max unspecified. */
    public static Modifier atLeastHeight(Modifier modifier, float height, int defaults) {
        return SizeModifiers.heightIn(modifier, height, Float.NaN, 2);
    }

    public static Modifier heightLimit(Modifier modifier, float min, float max, int defaults) {
        return SizeModifiers.heightIn(modifier, min, max, defaults);
    }

    public static Modifier heightRange(Modifier modifier, float min, float max) {
        return SizeModifiers.heightIn(modifier, min, max, 0);
    }

    /** widthIn(max = ...); bit 1 of defaults leaves min unspecified. */
    public static Modifier wrapWidth(Modifier modifier, float min, int defaults) {
        return SizeModifiers.widthIn(modifier, min, Float.NaN, defaults | 2);
    }
}

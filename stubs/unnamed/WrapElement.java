// Compose foundation layout stand-in: the wrap-content modifier element (direction, alignment;
// kept on the node, nothing is measured).
package unnamed;

import androidx.compose.ui.Modifier;

public final class WrapElement implements Modifier.Element {
    public final Axis axis;
    public final Object alignmentCallback;
    public final Object align;

    public WrapElement(Axis axis, Object alignmentCallback, Object align) {
        this.axis = axis;
        this.alignmentCallback = alignmentCallback;
        this.align = align;
    }

    @Override
    public String toString() {
        return "wrapContent" + axis + "[" + align + "]";
    }
}

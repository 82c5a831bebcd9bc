// Compose UI stand-in: the result of measuring a layout (MeasureResult): its size, alignment lines and
// the block that places its children.
package unnamed;

import java.util.Map;

public interface LayoutResult {
    /** The laid-out text of a text field's layout result (ActionDispatcher kind 8); none outside text. */
    TextLayout value = null;

    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    /** Places the children (the layout's placement block). */
    void placeChildren();
}

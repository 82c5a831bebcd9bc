// Compose UI stand-in: a measured layout's result as it is placed (MeasureResult): size, alignment lines,
// and placing its children.
package unnamed;

import java.util.Map;

public interface Placeable {
    /** The text style and overflow of a text layout input (ActionDispatcher kind 8). */
    InputStyle style = InputStyle.DEFAULT;
    int overflowMode = 1;

    int width();

    int height();

    Map alignmentLines();

    void place();
}

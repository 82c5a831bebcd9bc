// Compose UI stand-in: a measured layout's result as it is placed (MeasureResult): size, alignment lines,
// and placing its children.
package unnamed;

import java.util.Map;

public interface Placeable {
    int width();

    int height();

    Map alignmentLines();

    void place();
}

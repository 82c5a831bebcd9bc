// Compose foundation stand-in: one measured item of a lazy list (LazyListMeasuredItem): its size along
// the list, where it sits, the positions of its placeables (x, y pairs), the placeables themselves,
// its key and the animator of its placement; endOfLine marks an item that does not scroll.
package unnamed;

import java.util.List;

public class LayoutRun {
    public final int size;
    public int offset;
    public final boolean endOfLine;
    public final int[] bounds;
    public final List foreignObjects;
    public final Object key;
    public final AnimationHolder animation;

    public LayoutRun(int size, int offset, boolean endOfLine, int[] bounds, List foreignObjects, Object key, AnimationHolder animation) {
        this.size = size;
        this.offset = offset;
        this.endOfLine = endOfLine;
        this.bounds = bounds;
        this.foreignObjects = foreignObjects;
        this.key = key;
        this.animation = animation;
    }

    public int getWidth() {
        return size;
    }
}

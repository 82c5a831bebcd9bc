// Compose foundation stand-in: a draggable's anchors (DraggableAnchors): position by value.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AnchorMap {
    public final Map<Object, Float> entries = new LinkedHashMap<>();
}

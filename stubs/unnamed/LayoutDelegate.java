// Compose UI stand-in: a layout node's measure and placement state (LayoutNodeLayoutDelegate): dirty
// marks and the alignment lines that must be worked out again.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public class LayoutDelegate {
    public final Set<Object> dirtyFlag = new LinkedHashSet<>();
    public boolean dirty;
    public boolean placementPending;

    public void markDirty() {
        dirty = true;
    }

    public void requestPlacement() {
        placementPending = true;
    }
}

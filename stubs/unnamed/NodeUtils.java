// Compose UI stand-in: inserts a child made by a node factory into a node's children.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** The layout node a draggable offset node sits in. */
    public static LayoutOwner requireLayoutNode(DraggableOffsetNode node) {
        return node.layoutNode;
    }

    public static void insertChild(ComposeNode parent, int index, Object factory) {
        Object made = factory instanceof Function0 ? ((Function0<?>) factory).invoke() : factory;
        ComposeNode child = made instanceof ComposeNode ? (ComposeNode) made : new ComposeNode("Layout");
        if (!(made instanceof ComposeNode)) {
            child.impl = made;
        }
        child.parent = parent;
        parent.children.add(index, child);
    }
}

// Stand-in for androidx.compose.ui.node.NodeCoordinator: measures, places and draws the nodes of one
// layout node. Nothing is drawn here (the renderer is not rebuilt); an invalidated layer is only marked.
package unnamed;

public final class NodeCoordinators {
    public boolean layerInvalidated;
    /** The coordinator this one wraps. */
    public NodeCoordinators wrapped;
    /** The block that sets up this coordinator's graphics layer. */
    public Object layerBlock;

    /** The coordinator of an attached node; kind is the node kind asked for (1: draw). */
    public static NodeCoordinators requireCoordinator(DelegatableNode node, int kind) {
        NodeCoordinators coordinator = ((BaseMeasurer) node).coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator;
    }

    public void invalidateLayer() {
        layerInvalidated = true;
    }

    /** Sets the layer block; the layer is invalidated when it changes or when forced. */
    public void updateLayerBlock(Object block, boolean forceUpdate) {
        boolean changed = layerBlock != block;
        layerBlock = block;
        if (changed || forceUpdate) {
            invalidateLayer();
        }
    }
}

// Stand-in for androidx.compose.ui.node.NodeCoordinator: measures, places and draws the nodes of one
// layout node. Nothing is drawn here (the renderer is not rebuilt); an invalidated layer is only marked.
package unnamed;

public final class NodeCoordinators {
    public boolean layerInvalidated;

    /** The coordinator of an attached node; kind is the node kind asked for (1: draw). */
    public static NodeCoordinators requireCoordinator(DrawNode node, int kind) {
        NodeCoordinators coordinator = ((BaseMeasurer) node).coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator;
    }

    public void invalidateLayer() {
        layerInvalidated = true;
    }
}

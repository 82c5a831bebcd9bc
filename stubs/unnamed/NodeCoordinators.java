// Stand-in for androidx.compose.ui.node.NodeCoordinator: measures, places and draws the nodes of one
// layout node. Nothing is drawn here (the renderer is not rebuilt); an invalidated layer is only marked.
package unnamed;

public final class NodeCoordinators {
    public boolean layerInvalidated;
    /** The coordinator this one wraps (wrapped), under the name the layer modifiers read. */
    public NodeCoordinators V0;
    /** The block that sets up this coordinator's graphics layer. */
    public Object layerBlock;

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

    /** Sets the layer block (updateLayerBlock); the layer is invalidated when it changes or when forced. */
    public void q1(Object block, boolean forceUpdate) {
        boolean changed = layerBlock != block;
        layerBlock = block;
        if (changed || forceUpdate) {
            invalidateLayer();
        }
    }
}

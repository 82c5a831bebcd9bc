// Stand-in for androidx.compose.ui.node.DrawModifierNode: a modifier node that draws.
package unnamed;

public interface DrawNode extends DelegatableNode {
    /** Draws the node's content into scope (nothing is drawn by the renderer stand-in). */
    default void draw(DrawContentScope scope) {
    }

    /** Receives a draw target handed to the node. */
    default void dispatch(DrawTarget target) {
    }
}

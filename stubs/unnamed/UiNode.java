// Compose UI stand-in (LayoutNode): a layout node with its chain of modifier nodes and its own semantics config.
package unnamed;

public class UiNode {
    /** The layout node's companion (LayoutNode.Companion), which the decompiled callers only touch. */
    public static final Object companion = new Object();
    public static final Object Companion = companion;

    public final NodeChain nodes = new NodeChain();
    public NodeConfig config;

    public NodeConfig config() {
        return config;
    }
}

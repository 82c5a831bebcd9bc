// Compose UI stand-in (SemanticsNode): the semantics of a layout node, found from its semantics modifier node.
package unnamed;

public final class TargetNode {
    public final BaseMeasurer outerNode;
    public final boolean mergingEnabled;
    public final UiNode layoutNode;
    public final NodeConfig config;

    public TargetNode(BaseMeasurer outerNode, boolean mergingEnabled, UiNode layoutNode, NodeConfig config) {
        this.outerNode = outerNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.config = config;
    }
}

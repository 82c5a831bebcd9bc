// Compose UI stand-in: the layout node's companion (its constructor is LayoutNodes.FACTORY).
package unnamed;

public final class NodeCompanion {
    public static final NodeCompanion INSTANCE = new NodeCompanion();

    private NodeCompanion() {
    }
}

// Compose UI stand-in: the empty semantics configuration nodes start from.
package unnamed;

public final class NodeDefaults {
    public static final NodeConfig CONFIG = new NodeConfig();

    private NodeDefaults() {
    }
}

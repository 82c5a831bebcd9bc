// Compose UI stand-in: a modifier node that hands parts of its work to other nodes (DelegatingNode).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class NodeBase extends BaseMeasurer {
    public final List<BaseMeasurer> delegates = new ArrayList<>();

    /** Adds a node this one delegates to, and gives it back. */
    public <T extends BaseMeasurer> T delegate(T node) {
        delegates.add(node);
        node.coordinator = coordinator;
        return node;
    }
}

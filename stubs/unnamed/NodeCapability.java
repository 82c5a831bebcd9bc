// Compose UI stand-in: the marker of a modifier node that other nodes can find by its kind (TraversableNode).
package unnamed;

public interface NodeCapability {
}

// Compose UI stand-in: a node that can be delegated to (DelegatableNode); modifier nodes are ones.
package unnamed;

public interface DelegatableNode {
}

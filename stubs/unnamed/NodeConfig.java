// Compose UI stand-in (SemanticsConfiguration): the semantics properties of a node.
package unnamed;

public class NodeConfig {
}

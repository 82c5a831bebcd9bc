// Compose UI stand-in (NodeChain): the modifier nodes of a layout node, from head along BaseMeasurer.next.
package unnamed;

public final class NodeChain {
    public BaseMeasurer head;
}

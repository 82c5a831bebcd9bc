// Stand-in for androidx.compose.ui.Modifier.Node: one piece of a modifier chain, attached while its
// layout node is in the tree, with the coordinator that lays out and draws it.
package unnamed;

public abstract class BaseMeasurer implements DelegatableNode {
    public final BaseMeasurer node = this;
    public boolean isAttached;
    public NodeCoordinators coordinator;
    // The kinds of this node (kindMask) and of it and every later node in the chain (aggregateMask), as bits.
    public int kindMask;
    public int aggregateMask;
    public BaseMeasurer next;
}

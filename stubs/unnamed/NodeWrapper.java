// Compose UI stand-in: a node coordinator (NodeCoordinator) as a lookahead pass walks them: its layout
// node, the coordinators around it, and its lookahead delegate.
package unnamed;

public class NodeWrapper {
    public final LayoutOwner owner;
    public NodeWrapper parent;
    public NodeWrapper child;
    public LookaheadCoordinator lookahead;
    public Object parentData;

    public NodeWrapper(LayoutOwner owner) {
        this.owner = owner;
    }

    public LookaheadCoordinator getLookahead() {
        return lookahead;
    }

    public float getDensity() {
        return owner.density;
    }

    public float getFontScale() {
        return owner.fontScale;
    }

    public Object getParentData() {
        return parentData;
    }
}

// Compose UI stand-in: a layout node as its coordinators see it (LayoutNode): its density, font scale,
// layout direction and its node chain's layout delegate.
package unnamed;

public class LayoutOwner {
    public final Nodes nodes = new Nodes();
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public float density = 1f;
    public float fontScale = 1f;

    /** The node chain, with the layout delegate of the node. */
    public static final class Nodes {
        public LayoutDelegate layoutDelegate = new LayoutDelegate();
    }
}

// Compose UI stand-in: a layout node as its coordinators see it (LayoutNode): its density, font scale,
// layout direction and its node chain's layout delegate.
package unnamed;

public class LayoutOwner {
    public final Nodes nodes = new Nodes();
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public float density = 1f;
    public float fontScale = 1f;
    /** The host whose scope a retry runs in (ActionDispatcher kind 28). */
    public final Host host = new Host();

    public static final class Host {
        public kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
    }

    /** The node chain, with the layout delegate of the node. */
    public static final class Nodes {
        public LayoutDelegate layoutDelegate = new LayoutDelegate();
    }
}

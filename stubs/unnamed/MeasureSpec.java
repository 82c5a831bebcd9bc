// Compose UI stand-in: a placeable that can take part in a lookahead pass (LookaheadCapablePlaceable):
// its size, position and measure result, the coordinators around it, and whether it is detached,
// placed in the lookahead pass, or skips placing its children.
package unnamed;

public abstract class MeasureSpec {
    public long size;
    public boolean detached;
    public boolean placedInLookahead;
    public boolean skipPlacement;

    public void setSize(long size) {
        this.size = size;
    }

    /** Places the result's children. */
    public void applyMeasureResult(Placeable result) {
        result.place();
    }

    /** Asks for the node to be placed again. */
    public static void requestPlacementUpdate(NodeWrapper wrapper) {
        LayoutDelegate delegate = wrapper.owner.nodes.layoutDelegate;
        if (delegate != null) {
            delegate.requestPlacement();
        }
    }

    public abstract void placeAtPosition();

    public abstract void placeAt(long position, float zIndex, Function layerBlock);

    public abstract float getDensity();

    public abstract float getFontScale();

    public abstract LayoutDirection getLayoutDirection();

    public abstract Object getParentData();

    public abstract MeasureSpec getChild();

    public abstract MeasureSpec getParent();

    public abstract boolean isLookahead();

    public abstract PlacementScopeBase getPlacementScope();

    public abstract boolean hasMeasureResult();

    public abstract LayoutOwner getOwner();

    public abstract Placeable requireMeasureResult();

    public abstract long getPosition();
}

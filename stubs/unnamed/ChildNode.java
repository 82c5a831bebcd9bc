// Compose UI stand-in: a modifier node that reports where it was placed to its callback
// (OnGloballyPositionedNode), with the two optional values it may be set up with.
package unnamed;

public final class ChildNode extends BaseMeasurer implements PositionListener {
    public final Object first;
    public final Object second;
    public final Lambda1 callback;

    public ChildNode(Object first, Object second, Lambda1 callback) {
        this.first = first;
        this.second = second;
        this.callback = callback;
    }

    @Override
    public void onPositioned(LayoutCoords coordinates) {
        callback.invoke(coordinates);
    }
}

// Compose UI stand-in: a popup's onPlaced callback (kind 0): hands the popup host the coordinates its
// parent was placed at.
package unnamed;

public final class PositionLambda implements Lambda1 {
    public final PopupLayoutHost host;
    public final byte kind;

    public PositionLambda(PopupLayoutHost host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        host.updateParentLayoutCoordinates((LayoutCoords) coordinates);
        return UnitValue.INSTANCE;
    }
}

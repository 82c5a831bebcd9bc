// Compose UI stand-in: callbacks of modifier nodes by kind. Kind 4: a position-tracking node's child
// reports the coordinates it was placed at, and the node keeps them.
package unnamed;

public final class NodeCallback implements Lambda1 {
    public final Object owner;
    public final byte kind;

    public NodeCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        if (kind == 4) {
            ((ExtensionViewModel) owner).position.setValue(coordinates);
            return UnitValue.INSTANCE;
        }
        throw new IllegalStateException("kind " + kind);
    }
}

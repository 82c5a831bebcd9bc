// Compose UI stand-in: a layout modifier's placement block; kind 1 places the measured child at (0, 0).
package unnamed;

public final class LayoutAction implements OneArgFunction {
    public final TrackKey child;
    public final byte kind;

    public LayoutAction(TrackKey child, byte kind) {
        this.child = child;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (scope instanceof TrackBinder) {
            TrackBinder.place((TrackBinder) scope, child, 0, 0);
        } else {
            child.x = 0;
            child.y = 0;
            child.placed = true;
        }
        return UnitValue.INSTANCE;
    }
}

// Compose UI stand-in: the placement block a measure policy hands layout() (kind 25: a fill-size
// layout's children). The Compose stand-in measures no children, so each is placed as it stands, at
// the layout's origin, when the block runs: nothing is recorded beyond the call.
package unnamed;

import java.util.List;

public final class PlacementBlock implements OneArgFunction {
    public final List measurables;
    public final Object owner;
    public final byte kind;

    public PlacementBlock(List measurables, Object owner, byte kind) {
        this.measurables = measurables;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        return UnitValue.INSTANCE;
    }
}

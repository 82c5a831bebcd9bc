// Compose UI stand-in: the probe scope of an intrinsic query (IntrinsicsMeasureScope): a measure scope
// with the layout direction the query runs in.
package unnamed;

public final class IntrinsicMeasureScope implements IntrinsicMeasureScopeBase {
    public final MeasureScope scope;
    public final DirectionMode layoutDirection;

    public IntrinsicMeasureScope(MeasureScope scope, DirectionMode layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public DirectionMode getLayoutDirection() {
        return layoutDirection;
    }
}

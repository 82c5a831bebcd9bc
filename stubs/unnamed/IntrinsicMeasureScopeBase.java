// Compose UI stand-in: the scope an intrinsic query measures in (IntrinsicMeasureScope): its layout
// direction.
package unnamed;

public interface IntrinsicMeasureScopeBase {
    DirectionMode getLayoutDirection();
}

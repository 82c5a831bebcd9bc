// Compose UI stand-in: a layout's measure scope (MeasureScope), here only its layout direction.
package unnamed;

public class MeasurePass implements LayoutDirectionSource {
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}

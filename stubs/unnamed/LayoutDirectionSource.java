// Compose UI stand-in: what knows the layout direction (a measure scope's layoutDirection).
package unnamed;

public interface LayoutDirectionSource {
    LayoutDirection getLayoutDirection();
}

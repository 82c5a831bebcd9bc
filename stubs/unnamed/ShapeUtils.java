// Compose material stand-in: the menu's default shape from the theme (MenuDefaults.shape).
package unnamed;

public final class ShapeUtils {
    private ShapeUtils() {
    }

    public static Shape remember(Composer composer) {
        return Shape.RECTANGLE;
    }

    /** The details panel's column modifier with that shape: kept as a layout element (nothing is drawn). */
    public static androidx.compose.ui.Modifier apply(androidx.compose.ui.Modifier modifier, Object shape) {
        return modifier.then(new androidx.compose.ui.LayoutElement("shape", new Object[] {shape}));
    }
}

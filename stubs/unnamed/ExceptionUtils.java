// Compose stand-in: another name the decompiled callers use for a border modifier; it hands on to BackgroundModifiers.outline.
package unnamed;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static androidx.compose.ui.Modifier outline(androidx.compose.ui.Modifier modifier, Object shape, Object style) {
        return BackgroundModifiers.outline(modifier, shape, style);
    }

    /** ColumnScope.align(modifier, alignment) as the licence column calls it: the child is placed by the given alignment. */
    public static androidx.compose.ui.Modifier layout(androidx.compose.ui.Modifier modifier, Object scopeAlignment, Object alignment) {
        return modifier.then(new androidx.compose.ui.LayoutElement("align", alignment));
    }
}

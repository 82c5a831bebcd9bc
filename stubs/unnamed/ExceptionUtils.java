// Compose stand-in: another name the decompiled callers use for a border modifier; it hands on to BackgroundModifiers.outline.
package unnamed;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static androidx.compose.ui.Modifier outline(androidx.compose.ui.Modifier modifier, Object shape, Object style) {
        return BackgroundModifiers.outline(modifier, shape, style);
    }
}

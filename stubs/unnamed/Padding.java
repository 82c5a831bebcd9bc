// Compose/Kotlin stand-in under the chat screen's (ChatRenderer.kt) name: padding modifiers.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Padding {
    public static Modifier all(Modifier modifier, float all) {
        return PaddingModifiers.padding(modifier, all);
    }

    public static Modifier symmetric(Modifier modifier, float horizontal, float vertical) {
        return PaddingModifiers.padding(modifier, horizontal, vertical);
    }

    /** symmetric with the caller's defaults mask (both values are given here). */
    public static Modifier symmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return PaddingModifiers.padding(modifier, horizontal, vertical);
    }

    public static Modifier sides(Modifier modifier, float start, float top, float end, int defaults) {
        return PaddingModifiers.padSides(modifier, start, top, end, defaults);
    }

    /** sides under the settings overview's name. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, int defaults) {
        return sides(modifier, start, top, end, defaults);
    }

    /** symmetric under the settings overview's name. */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return symmetric(modifier, horizontal, vertical);
    }

    /** Content padding of a list: the given dp on every side. */
    public static Insets values(int all) {
        return new Insets(all, all, all, all);
    }
}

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

    public static Modifier sides(Modifier modifier, float start, float top, float end, int defaults) {
        return PaddingModifiers.padSides(modifier, start, top, end, defaults);
    }

    /** Content padding of a list: the given dp on every side. */
    public static Insets values(int all) {
        return new Insets(all, all, all, all);
    }
}

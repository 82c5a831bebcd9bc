// Compose foundation layout stand-in: padding modifiers under the decompiled callers' names; hands on to PaddingModifiers.
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Padding modifiers under the callers' names, each handing on to PaddingModifiers.
 */
public final class Paddings {
    private Paddings() {
    }

    public static Modifier padding(Modifier modifier, float all) {
        return all(modifier, all);
    }

    public static Modifier all(Modifier modifier, float all) {
        return PaddingModifiers.padding(modifier, all);
    }

    public static Modifier symmetric(Modifier modifier, float horizontal, float vertical) {
        return PaddingModifiers.padding(modifier, horizontal, vertical);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return PaddingModifiers.padding(modifier, horizontal, vertical, defaults);
    }

    public static Modifier sides(Modifier modifier, float start, float top, float end, int defaults) {
        return PaddingModifiers.padSides(modifier, start, top, end, defaults);
    }

    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, int defaults) {
        return PaddingModifiers.padSides(modifier, start, top, end, defaults);
    }
}

// Compose stand-in: the terminal text button and the divider under the section rows' names; hand on to Buttons and Dividers.
package unnamed;

import androidx.compose.ui.Modifier;

public final class TextField {
    private TextField() {
    }

    /** A text button (Buttons.textButton: bit 5 of defaults leaves enabled at true). */
    public static void TextField(String text, int fontSize, Modifier modifier, Object weight, long color, boolean enabled,
            boolean selected, String description, LazyProvider onClick, Composer composer, int changed, int defaults) {
        Buttons.textButton(text, fontSize, modifier, weight, color, enabled, selected, description, onClick, composer, changed, defaults);
    }

    public static void divider(float thickness, Modifier modifier, Composer composer, int changed, int defaults) {
        Dividers.divider(thickness, modifier, composer, changed, defaults);
    }
}

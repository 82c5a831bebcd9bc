// Compose material stand-in: the text button and menu item the safety-number dialog and the message
// menu name; each is a clickable text node (Widgets.statusChip).
package unnamed;

import androidx.compose.ui.Modifier;

public final class Buttons {
    private Buttons() {
    }

    /** A text button; bit 5 of defaults leaves enabled at its default, true. */
    public static void textButton(String text, int fontSize, Modifier modifier, Object weight, long color, boolean enabled,
            boolean selected, String description, LazyProvider onClick, Composer composer, int changed, int defaults) {
        Widgets.statusChip(text, fontSize, modifier, weight, color, (defaults & 32) != 0 || enabled, selected, description, onClick,
                composer, changed, defaults);
    }

    /** A menu entry: its label, clickable; destructive entries take the danger colour. */
    public static void menuItem(String label, boolean selected, boolean destructive, LazyProvider onClick, Composer composer,
            int changed, int defaults) {
        Widgets.statusChip(label, 13, null, null, destructive ? Palette.DANGER : 0L, true, selected, label, onClick, composer,
                changed, defaults);
    }
}

package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The group members sheet's names for the settings screens' text button and divider; they hand on to AppWidgets. */
public final class SheetButtons {
    private SheetButtons() {
    }

    public static void textButton(String label, int size, Modifier modifier, Object weight, long color, boolean underline, boolean singleLine,
            String contentLabel, Function0 onClick, Composer composer, int changed, int defaults) {
        AppWidgets.textButton(label, size, modifier, weight, color, underline, singleLine, contentLabel, onClick, composer, changed, defaults);
    }

    public static void divider(float thickness, Modifier modifier, Composer composer, int changed, int defaults) {
        AppWidgets.divider(thickness, modifier, composer, changed, defaults);
    }
}

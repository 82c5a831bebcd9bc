/*
 * Saves the arguments of one AppComponents.FormSection call so the composition can repeat that
 * call when the section must be drawn again. invoke takes the composer, ignores the force
 * argument, and passes title, value, onValueChange, modifier and the field settings back in their
 * original order.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes AppComponents.FormSection with the arguments it was called with. */
public final class FormSectionRestart implements Function2 {
    public final String title;
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean isPassword;
    public final int fontSize;
    public final String placeholder;
    public final int imeAction;
    public final int changed;
    public final int defaults;

    public FormSectionRestart(String title, String value, Function1 onValueChange, Modifier modifier, boolean isPassword, int fontSize, String placeholder, int imeAction, int changed, int defaults) {
        this.title = title;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.isPassword = isPassword;
        this.fontSize = fontSize;
        this.placeholder = placeholder;
        this.imeAction = imeAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Composer c = (Composer) composer;
        // Bit 0 of changed is set on each rerun; defaults and the captured onValueChange are
        // passed back as first received, so edits still reach the same handler.
        AppComponents.FormSection(title, value, onValueChange, modifier, isPassword, fontSize, placeholder, imeAction, c, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

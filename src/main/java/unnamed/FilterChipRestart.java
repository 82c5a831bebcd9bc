/*
 * Holds every argument of one AppComponents.FilterChip call so the composition can run that call
 * again on its own when its inputs change. invoke receives the composer and passes the saved
 * arguments back unchanged, except that bit 0 of the changed flags is set.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes AppComponents.FilterChip with the arguments it was called with. */
public final class FilterChipRestart implements Function2 {
    public final String text;
    public final int fontSize;
    public final Modifier modifier;
    public final FontWeightValue fontWeight;
    public final long color;
    public final boolean enabled;
    public final boolean singleLine;
    public final String contentDescription;
    public final LazyProvider onClick;
    public final int changed;
    public final int defaults;

    public FilterChipRestart(String text, int fontSize, Modifier modifier, FontWeightValue fontWeight, long color, boolean enabled, boolean singleLine, String contentDescription, LazyProvider onClick, int changed, int defaults) {
        this.text = text;
        this.fontSize = fontSize;
        this.modifier = modifier;
        this.fontWeight = fontWeight;
        this.color = color;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Composer c = (Composer) composer;
        // The force argument is not read; changed gets bit 0 set on every rerun, and defaults is
        // passed through exactly as it was first received.
        AppComponents.FilterChip(text, fontSize, modifier, fontWeight, color, enabled, singleLine, contentDescription, onClick, c, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Keeps the arguments of one AppComponents.ActionText call so a recomposition can repeat it on the
 * composer it receives.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes AppComponents.ActionText with the arguments it was called with. */
public final class ActionTextRestart implements Function2 {
    public final NavEntry entry;
    public final Modifier modifier;
    public final LazyProvider onClick;
    public final int changed;

    public ActionTextRestart(NavEntry entry, Modifier modifier, LazyProvider onClick, int changed) {
        this.entry = entry;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Composer c = (Composer) composer;
        // Same arguments as before, with bit 0 ORed into the changed flags; the force argument is
        // not read.
        AppComponents.ActionText(entry, modifier, onClick, c, changed | 1);
        return Unit.INSTANCE;
    }
}

/*
 * Captures a ShadowSeparator call's arguments so Compose can run the same call again when it
 * recomposes that scope.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes AppComponents.ShadowSeparator with the arguments it was called with. */
public final class ShadowSeparatorRestart implements Function2 {
    public final float thickness;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ShadowSeparatorRestart(float thickness, Modifier modifier, int changed, int defaults) {
        this.thickness = thickness;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Composer c = (Composer) composer;
        // The second argument is ignored. The lowest bit of the changed flags is set, as Compose
        // restart calls do, to force the call to run.
        AppComponents.ShadowSeparator(thickness, modifier, c, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Holds every argument of one StatusItem call so the same call can be made again on recomposition;
 * invoke passes them back in the same order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes SecurityScreensKt.StatusItem with the arguments it was called with. */
public final class StatusItemRestart implements Function2 {
    public final String title;
    public final boolean enabled;
    public final long tint;
    public final String label;
    public final ActionCallback onClick;
    /**
     * The change flags of the first call; they go back with bit 0 set.
     */
    public final int changed;
    public final int defaults;

    public StatusItemRestart(String title, boolean enabled, long tint, String label, ActionCallback onClick, int changed, int defaults) {
        this.title = title;
        this.enabled = enabled;
        this.tint = tint;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 is set on changed while defaults is passed as stored; the force argument is not
        // read.
        SecurityScreensKt.StatusItem(title, enabled, tint, label, onClick, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

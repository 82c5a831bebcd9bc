/*
 * Stores the arguments of one SettingsSelectionScreen call and replays them on invoke. Bit 0 of
 * the changed flags is set on each rerun, while the defaults mask is passed exactly as first
 * received. The force argument is not read.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Recomposes AppComponents.SettingsSelectionScreen with the arguments it was called with. */
public final class SelectionScreenRestart implements Function2 {
    public final String title;
    public final String currentValue;
    public final List options;
    public final LazyProvider onDismiss;
    public final Function3 trailingContent;
    public final int changed;
    public final int defaults;

    public SelectionScreenRestart(String title, String currentValue, List options, LazyProvider onDismiss, Function3 trailingContent, int changed, int defaults) {
        this.title = title;
        this.currentValue = currentValue;
        this.options = options;
        this.onDismiss = onDismiss;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Composer c = (Composer) composer;
        // Passing defaults unchanged keeps every parameter that took its default in the first call
        // defaulted on each rerun.
        AppComponents.SettingsSelectionScreen(title, currentValue, options, onDismiss, trailingContent, c, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

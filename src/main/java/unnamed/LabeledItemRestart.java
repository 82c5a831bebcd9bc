/*
 * Captures the title, value, label, click action and the two flag words of one LabeledActionItem
 * call. When invoked with a composer, it renders that item again through
 * SecurityScreensKt.LabeledActionItem.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes SecurityScreensKt.LabeledActionItem with the arguments it was called with. */
public final class LabeledItemRestart implements Function2 {
    public final String title;
    public final String value;
    public final String label;
    public final ActionCallback onClick;
    public final int changed;
    public final int defaults;

    public LabeledItemRestart(String title, String value, String label, ActionCallback onClick, int changed, int defaults) {
        this.title = title;
        this.value = value;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The changed flags get their lowest bit set (4 becomes 5), while defaults is passed on
        // unchanged.
        SecurityScreensKt.LabeledActionItem(title, value, label, onClick, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

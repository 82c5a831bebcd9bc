package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes SecurityScreensKt.CategoryPanel with the arguments it was called with. */
public final class CategoryPanelRestart implements Function2 {
    public final String title;
    public final String subtitle;
    public final java.util.List items;
    public final long accent;
    public final kotlin.Function onSelect;
    public final int changed;
    public final int defaults;

    public CategoryPanelRestart(String title, String subtitle, java.util.List items, long accent, kotlin.Function onSelect, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.accent = accent;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        SecurityScreensKt.CategoryPanel(title, subtitle, items, accent, onSelect, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The body of a choice row: its title and current value; while expanded, each choice follows and
 * a tap on one hands it to onSelect and folds the row.
 */
public final class CategoryPanelContent implements Function3 {
    public final String title;
    public final long accent;
    public final String subtitle;
    public final Object colors;
    public final MutableLiveState expanded;
    public final List items;
    public final Object onSelect;

    public CategoryPanelContent(String title, long accent, String subtitle, Object colors, MutableLiveState expanded, List items, Object onSelect) {
        this.title = title;
        this.accent = accent;
        this.subtitle = subtitle;
        this.colors = colors;
        this.expanded = expanded;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        TextViews.plain(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
        TextViews.plain(subtitle, null, accent, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
        if ((Boolean) expanded.getValue()) {
            c.startGroup(0x4350);
            for (Object item : items) {
                String choice = (String) item;
                ComposeNode node = c.emit("Text");
                node.text = "[" + choice + "]";
                node.onClick = (LazyProvider) () -> {
                    expanded.setValue(Boolean.FALSE);
                    return ((Function1) onSelect).invoke(choice);
                };
                c.endNode();
            }
            c.endGroup();
        } else {
            c.startGroup(0x4351);
            c.endGroup();
        }
        return Unit.INSTANCE;
    }
}

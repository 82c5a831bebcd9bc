package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;

/** A tap on a checkable row: adds the item's id to the selection, or takes it out when it was selected, and reports the new selection. */
public final class ToggleSelectionAction implements ActionCallback {
    public final boolean selected;
    public final CheckItem item;
    public final MutableLiveState selectedIds;
    public final MutableLiveState onSelect;

    public ToggleSelectionAction(boolean selected, CheckItem item, MutableLiveState selectedIds, MutableLiveState onSelect) {
        this.selected = selected;
        this.item = item;
        this.selectedIds = selectedIds;
        this.onSelect = onSelect;
    }

    @Override
    public Object create() {
        Set next = new LinkedHashSet((Set) selectedIds.getValue());
        if (selected) {
            next.remove(item.id);
        } else {
            next.add(item.id);
        }
        selectedIds.setValue(next);
        onSelect.setValue(next);
        return Unit.INSTANCE;
    }
}

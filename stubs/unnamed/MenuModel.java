// appcompat stand-in: a menu (MenuBuilder): its items, the expanded one, and the items left for the overflow list.
package unnamed;

import java.util.ArrayList;

public class MenuModel {
    public final ArrayList<MenuEntry> items = new ArrayList<>();
    public final ArrayList<MenuEntry> nonActionItems = new ArrayList<>();
    public MenuEntry expandedItem;
    public final ArrayList<PresenterCallback> presenters = new ArrayList<>();

    /** Splits the items: those not shown as actions go to nonActionItems, in order. */
    public void flagActionItems() {
        nonActionItems.clear();
        for (MenuEntry item : items) {
            if (!item.isAction) {
                nonActionItems.add(item);
            }
        }
    }

    /** Closes the menu: collapses the expanded item and tells each presenter. */
    public void close(boolean allMenusAreClosing) {
        expandedItem = null;
        for (PresenterCallback presenter : new ArrayList<>(presenters)) {
            presenter.onCloseMenu(this, allMenusAreClosing);
        }
    }
}

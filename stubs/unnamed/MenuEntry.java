// appcompat stand-in: one item of a menu (MenuItemImpl): its title and whether it shows as an action on the bar.
package unnamed;

public class MenuEntry {
    public CharSequence title;
    public boolean isAction;
    /** MenuItemImpl flags; 32 = always shown as an action. */
    public int flags;

    public MenuEntry(CharSequence title) {
        this.title = title;
    }
}

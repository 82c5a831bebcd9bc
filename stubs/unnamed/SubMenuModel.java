// appcompat stand-in: a submenu (SubMenuBuilder), a menu opened from one item of its parent.
package unnamed;

public class SubMenuModel extends MenuModel {
    public final MenuEntry item;

    public SubMenuModel(MenuEntry item) {
        this.item = item;
    }
}

// appcompat stand-in: the overflow list's presenter (ListMenuPresenter): the menu it lists and the inflater of its rows.
package unnamed;

import android.view.LayoutInflater;

public class MenuHost {
    public final MenuModel menu;
    public final LayoutInflater inflater;

    public MenuHost(MenuModel menu, LayoutInflater inflater) {
        this.menu = menu;
        this.inflater = inflater;
    }
}

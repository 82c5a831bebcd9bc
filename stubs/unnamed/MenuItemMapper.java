// Stand-in for AppCompat's BaseMenuWrapper: maps a framework menu item to the item the app handed out.
package unnamed;

import android.view.MenuItem;

public interface MenuItemMapper {
    MenuItem map(MenuItem item);
}

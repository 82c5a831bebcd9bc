/*
 * Adapts menu expand and collapse callbacks by passing each event's item through the mapper and
 * handing the result to the wrapped listener, whose boolean answer is returned unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class ActionExpandListenerWrapper implements MenuItem.OnActionExpandListener {

    public final MenuItem.OnActionExpandListener listener;

    public final MenuItemMapper mapper;

    public ActionExpandListenerWrapper(MenuItemMapper mapper, MenuItem.OnActionExpandListener listener) {
        this.mapper = mapper;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        // Mapping runs on every call, so the listener only ever sees the mapper's item, never the
        // one the platform passed in.
        MenuItem menuItem_Delegate = this.mapper.map(menuItem);
        return this.listener.onMenuItemActionCollapse(menuItem_Delegate);
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        MenuItem menuItem_Delegate = this.mapper.map(menuItem);
        return this.listener.onMenuItemActionExpand(menuItem_Delegate);
    }
}

/*
 * List adapter over a menu's non-action items that leaves out the menu's expanded item.
 * hiddenIndex records where that item sits in nonActionItems, or -1 when there is none. getCount
 * and getItem shift positions around it, and notifyDataSetChanged recomputes it before observers
 * are told.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dranenor.app.R;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    public final MenuHost host;
    public int hiddenIndex = -1;

    public MenuItemAdapter(MenuHost menuHost) {
        host = menuHost;
        updateHiddenIndex();
    }

    /**
     * Matches by identity; if the expanded item is not among the non-action items, nothing is
     * hidden.
     */
    public final void updateHiddenIndex() {
        MenuModel model = host.menu;
        MenuEntry hiddenItem = model.expandedItem;
        if (hiddenItem != null) {
            model.flagActionItems();
            ArrayList<MenuEntry> items = model.nonActionItems;
            int sz = items.size();
            for (int idx = 0; idx < sz; idx++) {
                if (items.get(idx) == hiddenItem) {
                    hiddenIndex = idx;
                    return;
                }
            }
        }
        hiddenIndex = -1;
    }

    @Override
    public final MenuEntry getItem(int position) {
        MenuModel model = host.menu;
        model.flagActionItems();
        ArrayList<MenuEntry> items = model.nonActionItems;
        int adjusted = hiddenIndex;
        // Positions at or after the hidden slot skip it: with items A, B, C and B hidden, position
        // 1 maps to index 2, which is C.
        if (adjusted >= 0 && position >= adjusted) {
            adjusted = position + 1;
        } else {
            adjusted = position;
        }
        return items.get(adjusted);
    }

    @Override
    public final int getCount() {
        MenuModel model = host.menu;
        model.flagActionItems();
        int sz = model.nonActionItems.size();
        if (hiddenIndex < 0) {
            return sz;
        }
        // One fewer row when an item is hidden, so 3 items show as 2.
        return sz - 1;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when given one; otherwise it inflates a new row without attaching
        // it to parent.
        if (convertView == null) {
            LayoutInflater inflater = host.inflater;
            convertView = inflater.inflate(R.layout.abc_list_menu_item_layout, parent, false);
        }
        MenuItemView view = (MenuItemView) convertView;
        view.bind(getItem(position));
        return convertView;
    }

    @Override
    public final void notifyDataSetChanged() {
        updateHiddenIndex();
        super.notifyDataSetChanged();
    }
}

/*
 * A popup menu used by OverflowMenuPresenter in two roles, fixed by which constructor builds it.
 * Kind 0 shows a submenu and kind 1 shows the overflow menu. On dismiss, each kind clears the
 * presenter field that names its role, and the overflow kind first closes the presenter's menu.
 * Both constructors copy the presenter's popup callback and pass it to the inner popup when one
 * already exists.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.dranenor.app.R;

public final class OverflowMenuPopup extends PopupMenuHelper {
    public final byte kind;
    public final OverflowMenuPresenter presenter;

    @Override
    public final void dismiss() {
        int i = this.kind;
        OverflowMenuPresenter menuPresenter = this.presenter;
        switch (i) {
            case 0:
                // The presenter's actionButtonPopup reference is cleared before the base dismiss
                // runs.
                menuPresenter.actionButtonPopup = null;
                super.dismiss();
                return;
            default:
                MenuModel menu = menuPresenter.menu;
                // The menu is closed only when the presenter has one, and then the overflowPopup
                // reference is dropped.
                if (menu != null) {
                    menu.close(true);
                }
                menuPresenter.overflowPopup = null;
                super.dismiss();
                return;
        }
    }

    public OverflowMenuPopup(OverflowMenuPresenter menuPresenter, Context context, SubMenuModel subMenu, View view) {
        super(context, subMenu, view, false, R.attr.actionOverflowMenuStyle, 0);
        this.kind = 0;
        this.presenter = menuPresenter;
        // Only when bit 32 of the submenu item's flags is clear is the anchor replaced, by the
        // overflow button or, if there is no button, by the menu view. Otherwise the passed view
        // stays the anchor.
        if ((subMenu.item.flags & 32) != 32) {
            View overflowButton = menuPresenter.overflowButton;
            this.anchorView = overflowButton == null ? (View) menuPresenter.menuView : overflowButton;
        }
        this.presenterCallback = menuPresenter.popupPresenterCallback;
        MenuPopupBase popup = this.popup;
        // The callback is wired only into a popup that already exists. A null popup is left alone
        // here, and presenterCallback stays set on this helper.
        if (popup != null) {
            popup.setCallback((PresenterCallback) this.presenterCallback);
        }
    }

    public OverflowMenuPopup(OverflowMenuPresenter menuPresenter, Context context, MenuModel menu, View view) {
        super(context, menu, view, true, R.attr.actionOverflowMenuStyle, 0);
        this.kind = 1;
        this.presenter = menuPresenter;
        // The overflow kind also sets a fixed drop-down gravity before wiring the callback, which
        // the submenu kind does not do.
        this.dropDownGravity = 8388613;
        this.presenterCallback = menuPresenter.popupPresenterCallback;
        MenuPopupBase popup = this.popup;
        if (popup != null) {
            popup.setCallback((PresenterCallback) this.presenterCallback);
        }
    }
}

// appcompat stand-in: the action bar's menu presenter (ActionMenuPresenter): its menu, overflow button and the popups it has open.
package unnamed;

import android.view.View;

public class OverflowMenuPresenter {
    public MenuModel menu;
    public View overflowButton;
    public Object menuView;
    public PresenterCallback popupPresenterCallback;
    public PopupMenuHelper overflowPopup;
    public PopupMenuHelper actionButtonPopup;
}

// appcompat stand-in: shows a menu as a popup anchored to a view (MenuPopupHelper); the popup is made when it is shown.
package unnamed;

import android.content.Context;
import android.view.View;

public class PopupMenuHelper {
    public final Context context;
    public final MenuModel menu;
    public final boolean overflowOnly;
    public final int popupStyleAttr;
    public final int popupStyleRes;
    public View anchorView;
    public int dropDownGravity = 8388611;
    public PresenterCallback presenterCallback;
    public MenuPopupBase popup;

    public PopupMenuHelper(Context context, MenuModel menu, View anchorView, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    /** Closes the popup if it is showing. */
    public void dismiss() {
        MenuPopupBase shown = popup;
        popup = null;
        if (shown != null) {
            shown.dismiss();
        }
    }
}

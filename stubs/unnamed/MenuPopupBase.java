// appcompat stand-in: the popup window that lists a menu (MenuPopup): its presenter callback and its dismissal.
package unnamed;

public abstract class MenuPopupBase {
    public PresenterCallback callback;

    public void setCallback(PresenterCallback callback) {
        this.callback = callback;
    }

    public abstract void dismiss();
}

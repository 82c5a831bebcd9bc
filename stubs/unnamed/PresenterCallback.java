// appcompat stand-in: told when a menu presenter's menu closes or opens a submenu (MenuPresenter.Callback).
package unnamed;

public interface PresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);
}

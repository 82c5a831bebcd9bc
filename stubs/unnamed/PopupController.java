// appcompat stand-in: the window delegate's list of open menu panels (AppCompatDelegateImpl's panel states): a panel's
// decor view closes the panel on an outside touch, and Back closes the front panel.
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;

public class PopupController {
    public final ArrayList<Object> panels = new ArrayList<>();

    /** The open panel at index, or null. */
    public Object itemAt(int index) {
        return index < panels.size() ? panels.get(index) : null;
    }

    public void close(Object panel, boolean animate) {
        if (panel != null) {
            panels.remove(panel);
        }
    }

    /** Back released closes the front panel and is used; other keys are left to the view. */
    public boolean onKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !panels.isEmpty()) {
            close(panels.get(panels.size() - 1), true);
            return true;
        }
        return false;
    }
}

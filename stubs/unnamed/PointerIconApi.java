// Compose UI stand-in: sets a view's pointer icon from a Compose icon (PointerIconApi24).
package unnamed;

import android.view.PointerIcon;
import android.view.View;

public final class PointerIconApi {
    public static final PointerIconApi INSTANCE = new PointerIconApi();

    private PointerIconApi() {
    }

    public void setPointerIcon(View view, HoverIcon icon) {
        PointerIcon pointerIcon = PointerIcon.getSystemIcon(view.getContext(), icon.getType());
        if (!pointerIcon.equals(view.getPointerIcon())) {
            view.setPointerIcon(pointerIcon);
        }
    }
}

// Compose UI stand-in: the pointer icon service of a Compose host view, which shows icons on that view.
package unnamed;

import android.view.View;

public class AndroidPointerIconService implements PointerIconService {
    public final View view;

    public AndroidPointerIconService(View view) {
        this.view = view;
    }
}

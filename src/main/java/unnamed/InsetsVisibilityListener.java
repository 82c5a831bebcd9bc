/*
 * Mirrors into a shared AtomicBoolean whether the input method insets are among the insets the
 * window controller can currently control, updating the flag on each change callback.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean visible;

    public InsetsVisibilityListener(AtomicBoolean visible) {
        this.visible = visible;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        boolean imeControllable;
        // Only the IME type bit in the mask is tested, so other inset types in the mask do not
        // affect the flag.
        if ((typeMask & WindowInsets.Type.ime()) != 0) {
            imeControllable = true;
        } else {
            imeControllable = false;
        }
        visible.set(imeControllable);
    }
}

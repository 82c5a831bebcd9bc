/*
 * Switches light navigation-bar and status-bar appearance on or off. Each change is applied twice,
 * through the decor view's system UI visibility flags when a window is present and through the
 * WindowInsetsController taken from the window in the constructor.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class InsetsControllerImpl extends InsetsControllerBase {
    public final WindowInsetsController insetsController;
    public final Window window;

    public InsetsControllerImpl(Window window) {
        // Window.getInsetsController needs API level 30 or higher.
        this.insetsController = window.getInsetsController();
        this.window = window;
    }

    @Override
    public final void setLightNavigationBars(boolean isLight) {
        if (isLight) {
            Window window = this.window;
            if (window != null) {
                View decorView = window.getDecorView();
                // OR-ing in 16 keeps every other visibility flag as it was.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            }
            // Value and mask are both 16, so only that appearance bit is set.
            this.insetsController.setSystemBarsAppearance(16, 16);
            return;
        }
        Window window2 = this.window;
        if (window2 != null) {
            View decorView2 = window2.getDecorView();
            // -17 is ~16, so the AND clears only bit 16 and keeps the rest.
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-17));
        }
        // Value 0 with mask 16 clears that one appearance bit and leaves the others unchanged.
        this.insetsController.setSystemBarsAppearance(0, 16);
    }

    @Override
    public final void setLightStatusBars(boolean isLight) {
        if (isLight) {
            Window window = this.window;
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            }
            this.insetsController.setSystemBarsAppearance(8, 8);
            return;
        }
        Window window2 = this.window;
        if (window2 != null) {
            View decorView2 = window2.getDecorView();
            // -8193 is ~8192, so only the bit set in the light branch is cleared.
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-8193));
        }
        this.insetsController.setSystemBarsAppearance(0, 8);
    }
}

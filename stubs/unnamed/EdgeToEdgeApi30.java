// Stand-in for androidx.activity.EdgeToEdge's implementation from API 30: the window stops fitting the
// system bars, the bars take their scrims, their icons contrast with them, and content extends into
// display cutouts.
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class EdgeToEdgeApi30 extends EdgeToEdgeImpl {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == 0);
        InsetsControllerBase controller = new InsetsControllerImpl(window);
        controller.setLightStatusBars(!statusBarIsDark);
        controller.setLightNavigationBars(!navigationBarIsDark);
    }

    @Override
    public void adjustLayout(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(attributes);
    }
}

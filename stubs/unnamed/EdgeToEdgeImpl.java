// Stand-in for androidx.activity.EdgeToEdge's implementation before API 30: lays the content out
// behind the system bars with the legacy flags and colours the bars with their scrims.
package unnamed;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeImpl {
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
    }

    /** Nothing to adjust before display cutouts have an always-extend mode. */
    public void adjustLayout(Window window) {
    }
}

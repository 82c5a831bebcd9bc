// Stand-in for androidx.activity.SystemBarStyle: the scrim colours of one system bar for light and dark
// themes; the no-argument style is transparent in both and follows the system's night mode.
package unnamed;

import android.graphics.Color;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    /** UiModeManager.MODE_NIGHT_AUTO: the bar follows the system's dark theme. */
    public final int nightMode;

    public BarStyle() {
        this.lightScrim = Color.TRANSPARENT;
        this.darkScrim = Color.TRANSPARENT;
        this.nightMode = 0;
    }

    public int scrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}

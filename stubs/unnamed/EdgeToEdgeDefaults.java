// Stand-in for androidx.activity.EdgeToEdge's default scrim: the light scrim behind a navigation bar.
package unnamed;

import android.graphics.Color;

public final class EdgeToEdgeDefaults {
    public static final int scrimColor = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);

    private EdgeToEdgeDefaults() {
    }
}

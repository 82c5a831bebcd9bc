// AndroidX core stand-in: window insets that work the same on every API level (WindowInsetsCompat);
// on API 30 and later it keeps the platform insets.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public final WindowInsets platformInsets;

    public WindowInsetsCompat(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }

    /** Wraps the platform insets dispatched to view (view may be null). */
    public static WindowInsetsCompat of(WindowInsets insets, View view) {
        return new WindowInsetsCompat(insets);
    }

    public WindowInsets toWindowInsets() {
        return platformInsets;
    }
}

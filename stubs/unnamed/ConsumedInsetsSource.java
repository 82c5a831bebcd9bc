// AndroidX core stand-in: the platform's consumed insets (WindowInsets.CONSUMED).
package unnamed;

import android.view.WindowInsets;

public final class ConsumedInsetsSource {
    private ConsumedInsetsSource() {
    }

    public static WindowInsets consumed() {
        return WindowInsets.CONSUMED;
    }
}

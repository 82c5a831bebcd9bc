// Compose foundation stand-in: a remembered scroll state and the vertical scroll modifier under the
// safety-number dialog's names; hands on to Scrolls.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Scrolling {
    private Scrolling() {
    }

    public static ScrollPosition rememberScroll(Composer composer) {
        return Scrolls.rememberScroll(composer);
    }

    public static Modifier scrollVertically(Modifier modifier, ScrollPosition position) {
        return Scrolls.verticalScroll(modifier, position);
    }

    /** rememberScroll under the settings overview's name. */
    public static ScrollPosition rememberState(Composer composer) {
        return rememberScroll(composer);
    }

    /** scrollVertically under the settings overview's name. */
    public static Modifier vertical(Modifier modifier, ScrollPosition position) {
        return scrollVertically(modifier, position);
    }
}

// Compose foundation stand-in: Spacer under the details panel's name; hands on to Spacers.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Spacer {
    private Spacer() {
    }

    public static void add(Composer composer, Modifier modifier) {
        Spacers.spacer(modifier, composer, 0);
    }
}

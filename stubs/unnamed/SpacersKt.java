// Compose foundation stand-in: Spacer under the decompiled callers' name (SpacerKt); hands on to Spacers.
package unnamed;

import androidx.compose.ui.Modifier;

public final class SpacersKt {
    private SpacersKt() {
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        Spacers.spacer(modifier, composer, changed);
    }
}

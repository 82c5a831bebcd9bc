// Compose UI stand-in: the empty Modifier under the decompiled callers' name.
package unnamed;

import androidx.compose.ui.Modifier;

public final class DefaultModifier {
    public static final Modifier INSTANCE = Modifier.Companion;

    private DefaultModifier() {
    }
}

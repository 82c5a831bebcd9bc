// Compose UI stand-in: the empty modifier (the Modifier companion).
package unnamed;

import androidx.compose.ui.Modifier;

public final class EmptyModifier {
    private EmptyModifier() {
    }

    public static final Modifier INSTANCE = Modifier.Companion;
}

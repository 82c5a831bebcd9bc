// Compose foundation stand-in: fillMaxSize and the Modifier companion under the image viewer's names.
package unnamed;

import androidx.compose.ui.Modifier;

public final class FillModifiers {
    public static final FillModifier ROUNDED = SizeModifiers.FILL_SIZE;
    public static final Modifier MODIFIER = EmptyModifier.INSTANCE;

    private FillModifiers() {
    }
}

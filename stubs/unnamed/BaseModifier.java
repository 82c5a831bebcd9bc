// Compose UI stand-in: the Modifier companion under the chat screen's name (EmptyModifier is it).
package unnamed;

import androidx.compose.ui.Modifier;

public interface BaseModifier extends Modifier {
    BaseModifier INSTANCE = EmptyModifier.INSTANCE;
    BaseModifier MODIFIER = EmptyModifier.INSTANCE;
}

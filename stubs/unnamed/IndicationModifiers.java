// Compose foundation stand-in: Modifier.indication; press feedback is not drawn, so the modifier
// is unchanged.
package unnamed;

import androidx.compose.ui.Modifier;

public final class IndicationModifiers {
    private IndicationModifiers() {
    }

    public static Modifier indication(Modifier modifier, InteractionState interactionSource, IndicationFactory indication) {
        return modifier;
    }
}

// Compose UI stand-in: materializes a modifier for a node (materializeModifier). Composed
// modifiers are built when they are made, so the modifier is already whole.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static Modifier wrapContent(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }
}

// Compose UI stand-in: Modifier.composed; the factory runs when the modifier is made (see
// ModifierMaterializer), so the result is already whole.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static Modifier composed(Modifier modifier, ClickableComposer factory) {
        return modifier.then(factory.create());
    }

    /** Modifier materialization under this name; it hands on to ModifierMaterializer. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}

// Compose UI stand-in: the empty modifier (the Modifier companion): adds nothing to a chain.
package unnamed;

import androidx.compose.ui.Modifier;

public final class EmptyModifier implements Modifier, BaseModifier, ModifierDefaults {
    private EmptyModifier() {
    }

    /** The empty modifier as a value of its own type, as the settings rows declare it. */
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public Modifier then(Modifier other) {
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}

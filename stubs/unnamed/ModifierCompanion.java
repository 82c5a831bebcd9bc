// Compose UI stand-in: the Modifier companion as the decompiled callers name it: the empty modifier, which adds nothing to a chain.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion implements Modifier {
    public static final ModifierCompanion $$INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }

    @Override
    public Modifier then(Modifier other) {
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}

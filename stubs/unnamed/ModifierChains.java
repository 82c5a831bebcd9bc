// Compose UI stand-in: materializeModifier under the decompiled callers' name; hands on to ModifierMaterializer.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierChains {
    private ModifierChains() {
    }

    public static Modifier withComposed(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}

// Compose UI stand-in: Modifier.semantics(block) from decompiled Java callers; hands on to SemanticsModifiers.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Semantics {
    private Semantics() {
    }

    public static Modifier apply(Modifier modifier, Object block) {
        return withSemantics(modifier, block);
    }

    public static Modifier withSemantics(Modifier modifier, Object block) {
        return SemanticsModifiers.semantics(modifier, block);
    }
}

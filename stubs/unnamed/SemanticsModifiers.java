// Compose UI stand-in: Modifier.semantics from Java; the block sets properties on a
// SemanticsPropertyReceiver (contentDescription, onClick ...), which the node takes.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsKt;

import kotlin.jvm.functions.Function1;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    @SuppressWarnings("unchecked")
    public static Modifier semantics(Modifier modifier, Object block) {
        return SemanticsKt.semantics(modifier, false, (Function1) block);
    }
}

// Compose UI stand-in under the chat screen's (ChatRenderer.kt) name: LocalDensity (CompositionLocals.LocalDensity).
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Locals {
    public static final ProvidableCompositionLocal<Density> density = CompositionLocals.LocalDensity;

    private Locals() {
    }
}

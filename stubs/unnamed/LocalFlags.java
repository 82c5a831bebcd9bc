// Compose UI stand-in: the composition local that marks content shown in a popup (false elsewhere).
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalFlags {
    private LocalFlags() {
    }

    public static final ProvidableCompositionLocal<Boolean> LOCAL = new ProvidableCompositionLocal<>("LocalPopup", () -> Boolean.FALSE);
}

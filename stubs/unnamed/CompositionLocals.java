// Compose UI stand-in: the platform composition locals a ComposeHostView provides (density, layout
// direction, pointer icon service) and the failure of a local read where nothing provides it.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class CompositionLocals {
    private CompositionLocals() {
    }

    public static final ProvidableCompositionLocal<Density> LocalDensity = new ProvidableCompositionLocal<>("LocalDensity", () -> {
        noLocalProvidedFor("LocalDensity");
        return null;
    });
    public static final ProvidableCompositionLocal<LayoutDirection> LocalLayoutDirection = new ProvidableCompositionLocal<>("LocalLayoutDirection", () -> {
        noLocalProvidedFor("LocalLayoutDirection");
        return null;
    });
    public static final ProvidableCompositionLocal<Object> POINTER_ICON_SERVICE = new ProvidableCompositionLocal<>("LocalPointerIconService", () -> null);

    public static void noLocalProvidedFor(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}

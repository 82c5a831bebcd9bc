// Compose stand-in: another name the decompiled callers use for materializing a modifier; it hands on to ModifierMaterializer.
package unnamed;

public final class Materializer {
    private Materializer() {
    }

    public static androidx.compose.ui.Modifier materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}

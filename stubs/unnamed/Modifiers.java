// Compose stand-in: another name the decompiled callers use for materializing a modifier; it hands on to ModifierMaterializer.
package unnamed;

public final class Modifiers {
    private Modifiers() {
    }

    public static androidx.compose.ui.Modifier materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** A modifier that hands its node's measured result to callback (kept on the modifier: nothing is measured). */
    public static androidx.compose.ui.Modifier withCallback(androidx.compose.ui.Modifier modifier, Callback1 callback) {
        return modifier.then(new androidx.compose.ui.LayoutElement("onGloballyPositioned", new Object[] {callback}));
    }

    /** Modifier.graphicsLayer(block) under the image viewer's name (kept on the modifier: nothing is drawn). */
    public static androidx.compose.ui.Modifier clip(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 layer) {
        return modifier.then(new androidx.compose.ui.LayoutElement("graphicsLayer", new Object[] {layer}));
    }
}

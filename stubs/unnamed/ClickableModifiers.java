// Compose foundation stand-in: Modifier.clickable(interactionSource, indication, onClick) under the decompiled callers' name.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class ClickableModifiers {
    private ClickableModifiers() {
    }

    public static Modifier clickable(Modifier modifier, InteractionSource source, boolean unused, Function0 onClick, int defaults) {
        return Clickables.clickable(modifier, source, unused, onClick, defaults);
    }
}

// Compose foundation stand-in: Modifier.clickable(interactionSource, indication, onClick) from decompiled Java callers.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class Clickables {
    private Clickables() {
    }

    public static Modifier clickable(Modifier modifier, InteractionSource source, boolean unused, Function0 onClick, int defaults) {
        return modifier.then(new ClickableSpec((InteractionState) source, null, true, true, null, onClick));
    }
}

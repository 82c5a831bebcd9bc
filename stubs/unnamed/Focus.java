// Compose UI stand-in: Modifier.onFocusChanged (the callback is kept; nothing takes focus here).
package unnamed;

import androidx.compose.ui.LayoutElement;
import androidx.compose.ui.Modifier;

public final class Focus {
    private Focus() {
    }

    public static Modifier onChanged(Modifier modifier, kotlin.jvm.functions.Function1 onFocusChanged) {
        return modifier.then(new LayoutElement("onFocusChanged", new Object[] {onFocusChanged}));
    }
}

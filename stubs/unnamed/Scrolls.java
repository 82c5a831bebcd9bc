// Compose foundation stand-in: rememberScrollState and Modifier.verticalScroll from decompiled Java callers.
package unnamed;

import androidx.compose.ui.LayoutElement;
import androidx.compose.ui.Modifier;

public final class Scrolls {
    private Scrolls() {
    }

    /**
     * Unlike Compose's rememberScrollState, which uses rememberSaveable, this position is lost on
     * recreation.
     */
    public static ScrollPosition rememberScroll(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            remembered = new ScrollPosition();
            composer.updateRememberedValue(remembered);
        }
        return (ScrollPosition) remembered;
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollPosition position) {
        return modifier.then(new LayoutElement("verticalScroll", new Object[] {position}));
    }
}

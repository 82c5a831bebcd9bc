/*
 * A recomposition callback: Compose calls it with a composer to redraw the icon from the captured
 * painter, text and modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The icon's restart block (kind 7): reruns it with the same arguments (composer, changed). */
public final class RadioMenuIcons implements Function2<Object, Object, Object> {
    public final Painter painter;
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public RadioMenuIcons(Painter painter, String text, Modifier modifier, int changed, byte kind) {
        this.painter = painter;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The captured change flags are passed with bit 0 set; the call's second argument is not
        // used.
        HomeScreenKt.renderIcon(painter, text, modifier, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}

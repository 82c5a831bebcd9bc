/*
 * Keeps the title and modifier of one SecurityScreensKt.SectionHeader call so the composition can
 * draw the header again by repeating that call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes SecurityScreensKt.SectionHeader with the arguments it was called with. */
public final class HeaderRestart implements Function2 {
    public final byte kind;
    public final int changed;
    public final String title;
    public final androidx.compose.ui.Modifier modifier;

    public HeaderRestart(byte kind, int changed, String title, androidx.compose.ui.Modifier modifier) {
        this.kind = kind;
        this.changed = changed;
        this.title = title;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // kind and force are not read; changed is passed on with bit 0 set.
        SecurityScreensKt.SectionHeader(title, modifier, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

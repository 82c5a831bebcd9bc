/*
 * Compose keeps this as a restart lambda; when its scope is invalidated, invoke replays
 * DimmableText with the stored text, dimmed flag and both flag words.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes SecurityScreensKt.DimmableText with the arguments it was called with. */
public final class DimmableTextRestart implements Function2 {
    public final int changed;
    public final int defaults;
    public final String text;
    public final boolean dimmed;

    public DimmableTextRestart(int changed, int defaults, String text, boolean dimmed) {
        this.changed = changed;
        this.defaults = defaults;
        this.text = text;
        this.dimmed = dimmed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only changed gets bit 1 forced on; defaults passes unchanged, so the same parameters
        // keep using their defaults.
        SecurityScreensKt.DimmableText(text, dimmed, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

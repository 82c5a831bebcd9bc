/*
 * Holds the arguments of one AppComponents.ThemedContent call so that call can be run again with
 * the same content, header, footer and flags when the composer asks for it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Recomposes AppComponents.ThemedContent with the arguments it was called with. */
public final class ThemedContentRestart implements Function2 {
    public final ContentBlock content;
    public final SlotLambda header;
    public final Function3 footer;
    public final int changed;
    public final int defaults;

    public ThemedContentRestart(ContentBlock content, SlotLambda header, Function3 footer, int changed, int defaults) {
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Composer c = (Composer) composer;
        // Bit 0 of changed is set before the call is repeated, while defaults passes through as it
        // was; for example a changed of 4 goes back as 5.
        AppComponents.ThemedContent(content, header, footer, c, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

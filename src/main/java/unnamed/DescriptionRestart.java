/*
 * Compose keeps this as a restart lambda; when the block's scope is invalidated, invoke calls
 * DescriptionBlock again with the saved text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes SecurityScreensKt.DescriptionBlock with the arguments it was called with. */
public final class DescriptionRestart implements Function2 {
    public final String text;
    public final int changed;
    public final byte kind;

    public DescriptionRestart(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // OR-ing 1 into changed sets the force bit, so the block recomposes instead of being
        // skipped.
        SecurityScreensKt.DescriptionBlock(text, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

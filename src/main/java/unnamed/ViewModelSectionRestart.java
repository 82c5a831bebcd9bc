/*
 * Keeps the view model, the done callback and the changed flags, so invoke can call
 * SecurityScreensKt.ChatLinkSection again with the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes SecurityScreensKt.ChatLinkSection with the arguments it was called with. */
public final class ViewModelSectionRestart implements Function2 {
    public final RealBackend viewModel;
    public final ActionCallback onDone;
    public final int changed;
    public final byte kind;

    public ViewModelSectionRestart(RealBackend viewModel, ActionCallback onDone, int changed, byte kind) {
        this.viewModel = viewModel;
        this.onDone = onDone;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is not read; the stored flags are passed on with bit 0 set.
        SecurityScreensKt.ChatLinkSection(viewModel, onDone, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

/*
 * Stores the banner's update and modifier with the changed flags, so invoke can call
 * HomeScreenKt.renderUpdateBanner again with them, taking the composer from its first argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The update banner's restart block (kind 11): reruns it with the same arguments (composer, changed). */
public final class UpdateBannerRestart implements Function2<Object, Object, Object> {
    public final byte kind;
    public final int changed;
    public final PendingUpdate update;
    public final Modifier modifier;

    public UpdateBannerRestart(byte kind, int changed, PendingUpdate update, Modifier modifier) {
        this.kind = kind;
        this.changed = changed;
        this.update = update;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second argument is not read; the stored flags are passed on with bit 0 set, so a
        // stored 6 is passed as 7.
        HomeScreenKt.renderUpdateBanner(update, modifier, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}

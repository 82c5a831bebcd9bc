/*
 * Holds the notices row's arguments so the composer can call the row again with them; invoke hands
 * the stored messages, unread count, open handler and flags to renderNoticesRow.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The notices row's restart block: reruns it with the same arguments (composer, changed). */
public final class NoticesRowRestart implements Function2<Object, Object, Object> {
    public final java.util.List messages;
    public final int unread;
    public final Function0 openHandler;
    public final int changed;

    public NoticesRowRestart(java.util.List messages, int unread, Function0 openHandler, int changed) {
        this.messages = messages;
        this.unread = unread;
        this.openHandler = openHandler;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The flags passed are the stored ones with bit 0 forced on: a stored 6 is passed as 7,
        // and a stored 7 stays 7.
        HomeScreenKt.renderNoticesRow(messages, unread, openHandler, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}

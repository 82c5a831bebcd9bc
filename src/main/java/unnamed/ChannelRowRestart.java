/*
 * Holds the arguments of one channel-row render so the row can be drawn again. Each invoke calls
 * HomeScreenKt.renderChannelRow with the stored state, lists and open handler, plus the composer
 * it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The channel row's restart block: reruns it with the same arguments (composer, changed). */
public final class ChannelRowRestart implements Function2<Object, Object, Object> {
    public final ChannelState channelState;
    public final java.util.List messages;
    public final java.util.List channels;
    public final java.util.List contacts;
    public final Function0 openHandler;
    public final int changed;

    public ChannelRowRestart(ChannelState channelState, java.util.List messages, java.util.List channels, java.util.List contacts, Function0 openHandler, int changed) {
        this.channelState = channelState;
        this.messages = messages;
        this.channels = channels;
        this.contacts = contacts;
        this.openHandler = openHandler;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // this.changed is the stored field. OR-ing it with 1 sets its lowest bit, so a stored 4 is
        // passed as 5 and a stored 5 stays 5.
        HomeScreenKt.renderChannelRow(channelState, messages, channels, contacts, openHandler, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}

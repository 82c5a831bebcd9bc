package unnamed;

import kotlin.jvm.functions.Function1;

/** A channel as the undelivered-element hand-off reads it: the handler for elements it drops (or null). */
public class ChannelCore {
    public final Function1 onUndelivered;

    public ChannelCore(Function1 onUndelivered) {
        this.onUndelivered = onUndelivered;
    }
}

// kotlinx-coroutines stand-in: the result of a blocking send (ChannelResult): UnitValue when sent, or a
// FailedResult when the channel was closed.
package unnamed;

public final class ChannelOutcome {
    public final Object value;

    public ChannelOutcome(Object value) {
        this.value = value;
    }
}

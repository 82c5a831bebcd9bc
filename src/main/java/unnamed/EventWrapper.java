package unnamed;

/** A Wire message from the chat server. */
public final class EventWrapper extends ServiceEvent {
    public final LazyHolder holder;

    public EventWrapper(LazyHolder holder) {
        this.holder = holder;
    }

    @Override
    public String toString() {
        return "Message(" + holder + ")";
    }
}

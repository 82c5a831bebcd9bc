package unnamed;

/** The WebSocket to the chat server failed or could not be opened. */
public final class TimeoutEvent extends DisconnectedEvent {
    public final Throwable cause;

    public TimeoutEvent(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "Failed(" + cause + ")";
    }
}

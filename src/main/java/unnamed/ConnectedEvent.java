package unnamed;

/** The WebSocket to the chat server is open. */
public final class ConnectedEvent extends ServiceEvent {
    public static final ConnectedEvent INSTANCE = new ConnectedEvent();

    @Override
    public String toString() {
        return "Connected";
    }
}

package unnamed;

/** The chat server closed the WebSocket with this code and reason. */
public final class ShutdownEvent extends DisconnectedEvent {
    public final int code;
    public final String reason;

    public ShutdownEvent(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "Shutdown(" + code + ", " + reason + ")";
    }
}

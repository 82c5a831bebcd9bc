package unnamed;

/**
 * Wire.Out "connect": ties this connection to the account id; answered by "connected" or "error".
 */
public final class Connect extends OutgoingMessage {
    public final String id;

    public Connect(String id) {
        this.id = id;
    }
}

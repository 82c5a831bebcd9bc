package unnamed;

/**
 * Wire.Out "ping", a message without fields; its serializer is ValueFactory kind 28.
 */
public final class Ping extends OutgoingMessage {
    public static final Ping INSTANCE = new Ping();

    private Ping() {
    }
}

package unnamed;

/**
 * Wire.Out "deregister", a message without fields; its serializer is ValueFactory kind 25.
 */
public final class RefreshEvent extends OutgoingMessage {
    public static final RefreshEvent INSTANCE = new RefreshEvent();

    private RefreshEvent() {
    }
}

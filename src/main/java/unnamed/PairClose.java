package unnamed;

/**
 * Wire.Out "pair_close", a message without fields; its serializer is ValueFactory kind 26.
 */
public final class PairClose extends OutgoingMessage {
    public static final PairClose INSTANCE = new PairClose();

    private PairClose() {
    }
}

package unnamed;

/**
 * Wire.Out "pair_open", a message without fields; its serializer is ValueFactory kind 27.
 */
public final class PairOpen extends OutgoingMessage {
    public static final PairOpen INSTANCE = new PairOpen();

    private PairOpen() {
    }
}

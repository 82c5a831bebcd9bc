package unnamed;

/**
 * Wire.Out "ack": the app has taken the received message with this id.
 */
public final class Ack extends OutgoingMessage {
    public final String id;

    public Ack(String id) {
        this.id = id;
    }

    /**
     * Deserialization constructor: bit 0 of mask records that id was read.
     */
    public Ack(int mask, String id) {
        if ((mask & 1) != 1) {
            FeatureUtils.throwMissingFeatures(mask, 1, AckSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
    }
}

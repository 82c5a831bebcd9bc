package unnamed;

/**
 * Wire.In "sent": the server has stored the message with this id for its recipient.
 */
public final class SentMsg extends LazyHolder {
    public final String id;

    /**
     * Deserialization constructor: bit 0 of mask records that id was read.
     */
    public SentMsg(int mask, String id) {
        if ((mask & 1) != 1) {
            FeatureUtils.throwMissingFeatures(mask, 1, SentMsgSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
    }
}

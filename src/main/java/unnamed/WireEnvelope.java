package unnamed;

/**
 * An envelope (com.dranenor.protocol.Wire.Envelope): format version v, payload type and the
 * encoded payload data.
 */
public final class WireEnvelope {
    public final int version;
    public final int type;
    public final String data;

    /**
     * Deserialization constructor: bits 0, 1 and 2 of mask mark v, type and data, all required.
     */
    public WireEnvelope(int mask, int version, int type, String data) {
        if ((mask & 7) != 7) {
            FeatureUtils.throwMissingFeatures(mask, 7, EnvelopeSerializer.INSTANCE.getDescriptor());
        }
        this.version = version;
        this.type = type;
        this.data = data;
    }
}

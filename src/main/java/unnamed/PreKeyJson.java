package unnamed;

/**
 * One public pre-key as sent to the server (com.dranenor.protocol.Wire.PreKeyJson): its id, the
 * encoded public key and, for a signed key, the encoded signature.
 */
public final class PreKeyJson {
    public final int id;
    public final String pub;
    public final String sig;

    public PreKeyJson(int id, String pub, String sig) {
        this.id = id;
        this.pub = pub;
        this.sig = sig;
    }

    /**
     * Deserialization constructor: bits 0, 1 and 2 of mask mark id, pub and sig.
     */
    public PreKeyJson(String pub, String sig, int mask, int id) {
        if ((mask & 3) != 3) {
            FeatureUtils.throwMissingFeatures(mask, 3, PreKeyJsonSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.pub = pub;
        this.sig = (mask & 4) == 0 ? null : sig;
    }
}

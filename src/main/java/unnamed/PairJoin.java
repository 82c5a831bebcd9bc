/*
 * Outgoing message holding one pair string, with equality, hashing and a text form based on that
 * string alone.
 */
package unnamed;

public final class PairJoin extends OutgoingMessage {
    public static final PairJoinCompanion Companion = new PairJoinCompanion();
    public final String pair;

    /**
     * Direct construction stores the string with no presence check.
     */
    public PairJoin(String str) {
        this.pair = str;
    }

    /**
     * Decoding constructor: stream is the presence mask, and a mask without bit 0, such as 0 or 2,
     * has the missing pair reported against the serializer's descriptor.
     */
    public PairJoin(int stream, String str) {
        super();
        // Bit 0 of stream marks the required pair field
        if (1 != (stream & 1)) {
            FeatureUtils.throwMissingFeatures(stream, 1, PairJoinSerializer.INSTANCE.getDescriptor());
            // If FeatureUtils.throwMissingFeatures returns, throw null raises NullPointerException, so construction never
            // completes.
            throw null;
        } else {
            this.pair = str;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal without comparing fields; otherwise the other object must be
        // a PairJoin with an equal pair.
        if (this != other) {
            if (!(other instanceof PairJoin)) {
                return false;
            }

            PairJoin that = (PairJoin) other;
            if (!ObjectsUtil.areEqual(this.pair, that.pair)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.pair.hashCode();
    }

    @Override
    public final String toString() {
        return TextJoin.join("PairJoin(pair=", this.pair, ")");
    }
}

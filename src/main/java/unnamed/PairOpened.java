/*
 * Immutable value with a required pair string and an optional ttl. It is built from a presence bit
 * mask as deserialization supplies it, and equality, hash and text form cover both fields.
 */
package unnamed;

public final class PairOpened extends LazyHolder {

    public static final SerializerHolder2 Companion = new SerializerHolder2();
    public final String pair;
    public final Integer ttl;

    public PairOpened(int index, String pair, Integer ttl) {
        super();
        this.pair = pair;
        // Bit 1 of index marks pair as present; without it the missing field is reported and the
        // constructor never completes. For example, index 2 fails, while 1 or 3 passes.
        if ((index & 1) != 1) {
            FeatureUtils.throwMissingFeatures(index, 1, PairOpenedSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 2 marks ttl as present, so index 1 leaves ttl null even when a value is passed.
        if ((index & 2) == 0) {
            this.ttl = null;
        } else {
            this.ttl = ttl;
        }
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PairOpened)) {
            return false;
        }
        PairOpened other = (PairOpened) o;
        if (!ObjectsUtil.areEqual(this.pair, other.pair)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.ttl, other.ttl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = this.pair.hashCode() * 31;
        Integer ttl = this.ttl;
        return result + (ttl == null ? 0 : ttl.hashCode());
    }

    public final String toString() {
        return "PairOpened(pair=" + this.pair + ", ttl=" + this.ttl + ")";
    }
}

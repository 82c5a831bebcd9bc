/*
 * Immutable record of a received message: four required strings and an optional Long timestamp,
 * with equality over all five fields.
 */
package unnamed;

public final class ReceivedMessage extends LazyHolder {
    public static final ReceivedMessageCompanion Companion = new ReceivedMessageCompanion();
    public final String id;
    public final String from;
    public final String kind;
    public final String body;
    public final Long timestamp;

    /**
     * Decoding constructor. Examples: seen 31 keeps every value; seen 15 sets timestamp to null
     * even when a value was passed; seen 7 lacks bit 3 for body and so fails.
     */
    public ReceivedMessage(int seen, String id, String from, String kind, String body, Long timestamp) {
        super();
        // The low four bits of seen mark the required fields; the fifth marks the timestamp
        if (15 != (seen & 15)) {
            FeatureUtils.throwMissingFeatures(seen, 15, RecvSerializer.INSTANCE.getDescriptor());
            // FeatureUtils.throwMissingFeatures reports the missing fields. If it returns, throw null raises
            // NullPointerException, so construction never completes.
            throw null;
        } else {
            this.id = id;
            this.from = from;
            this.kind = kind;
            this.body = body;
            // Bit 4 (value 16) alone decides whether the passed timestamp is kept.
            if ((seen & 16) == 0) {
                this.timestamp = null;
            } else {
                this.timestamp = timestamp;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReceivedMessage)) {
            return false;
        } else {
            ReceivedMessage that = (ReceivedMessage) other;
            if (!ObjectsUtil.areEqual(this.id, that.id)) return false;
            if (!ObjectsUtil.areEqual(this.from, that.from)) return false;
            if (!ObjectsUtil.areEqual(this.kind, that.kind)) return false;
            if (!ObjectsUtil.areEqual(this.body, that.body)) return false;
            if (!ObjectsUtil.areEqual(this.timestamp, that.timestamp)) return false;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash of id times 31 seeds the chain, each remaining string is mixed in through
        // MessageFormatter.mixString, and the timestamp's hash is added last, with null adding 0.
        int hash = this.id.hashCode() * 31;
        hash = MessageFormatter.mixString(this.from, hash, 31);
        hash = MessageFormatter.mixString(this.kind, hash, 31);
        hash = MessageFormatter.mixString(this.body, hash, 31);
        Long ts = this.timestamp;
        int tsHash;
        if (ts == null) {
            tsHash = 0;
        } else {
            tsHash = ts.hashCode();
        }

        return hash + tsHash;
    }

    @Override
    public final String toString() {
        // The text form uses the labels Recv and ts rather than the class and field names.
        StringBuilder sb = StringConcat.begin("Recv(id=", this.id, ", from=", this.from, ", kind=");
        StringConcat.append(sb, this.kind, ", body=", this.body, ", ts=");
        sb.append(this.timestamp);
        sb.append(")");
        return sb.toString();
    }
}

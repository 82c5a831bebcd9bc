/*
 * Message value carrying a pair and a body string, with equality, hash and text form over both
 * fields. The mask constructor refuses input that lacks either field.
 */
package unnamed;

public final class PairMessage extends OutgoingMessage {
    public static final PairMsgCompanion Companion = new PairMsgCompanion();
    public final String body;
    public final String pair;

    public PairMessage(int mask, String pair, String body) {
        // Bits 1 and 2 each mark a present field. Mask 3 passes, while mask 1 gives 1 & 3 = 1 and
        // reports the missing field; throw null makes sure the constructor never completes in that
        // case.
        if (3 != (mask & 3)) {
            FeatureUtils.throwMissingFeatures(mask, 3, PairMsgSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pair = pair;
        this.body = body;
    }

    public PairMessage(String pair, String body) {
        this.pair = pair;
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairMessage)) {
            return false;
        }
        PairMessage pairMessage = (PairMessage) obj;
        if (!ObjectsUtil.areEqual(this.pair, pairMessage.pair)) {
            return false;
        }
        return ObjectsUtil.areEqual(this.body, pairMessage.body);
    }

    @Override
    public final int hashCode() {
        // Equals 31 * pair hash + body hash, so messages that are equal under equals hash alike.
        return this.body.hashCode() + (this.pair.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return TextJoin.join("PairMsg(pair=", this.pair, ", body=", this.body, ")");
    }
}

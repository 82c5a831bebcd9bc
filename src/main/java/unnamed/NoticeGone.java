/*
 * Serializable value holding a required id, with equality, hash code and string form all based on
 * that id.
 */
package unnamed;

public final class NoticeGone extends LazyHolder {
    public static final NoticeGoneCompanion Companion = new NoticeGoneCompanion();
    public final String id;

    public NoticeGone(int flags, String id) {
        // Bit 0 of flags records that id was present in the input: flags 1 passes, while flags 0
        // reports the missing field using the serializer's descriptor. throw null ends that
        // branch, so the final field is never left unassigned.
        if (1 != (flags & 1)) {
            FeatureUtils.throwMissingFeatures(flags, 1, NoticeGoneSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.id = id;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoticeGone)) return false;
        NoticeGone element = (NoticeGone) other;
        if (!ObjectsUtil.areEqual(this.id, element.id)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return TextJoin.join("NoticeGone(id=", this.id, ")");
    }
}

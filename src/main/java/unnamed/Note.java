/*
 * Immutable note record whose constructor takes a seen bitmask telling which fields were supplied.
 * The low four bits must all be set, and pinned is kept only when its own bit is present. equals
 * compares all five fields null-safely, and hashCode and toString cover the same fields.
 */
package unnamed;

import java.time.Instant;

public final class Note {
    public static final SerializerHolder Companion = new SerializerHolder();
    public final String id;
    public final String text;
    public final Instant createdAt;
    public final Instant modifiedAt;
    public final Boolean pinned;

    public Note(int seen, String id, String text, Instant createdAt, Instant modifiedAt, Boolean pinned) {
        // The low four bits must all be set: seen 31 or 15 passes, while seen 23 gives 23 & 15 = 7
        // and is rejected.
        if (15 != (seen & 0xf)) {
            FeatureUtils.throwMissingFeatures(seen, 15, NoteSerializer.INSTANCE.getDescriptor());
            // Ends the constructor even if the call above returns, because throw null raises a
            // NullPointerException.
            throw null;
        }
        this.id = id;
        this.text = text;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        // Bit 4 (0x10) marks pinned as present; with seen 15 the pinned argument is dropped and
        // the field stays null.
        if ((seen & 0x10) == 0) {
            this.pinned = null;
        } else {
            this.pinned = pinned;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Note)) {
            return false;
        }
        Note other = (Note) o;
        if (!ObjectsUtil.areEqual(this.id, other.id)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.text, other.text)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.modifiedAt, other.modifiedAt)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.pinned, other.pinned)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.id.hashCode() * 31;
        int i2 = MessageFormatter.combineHash(this.text, i, 31);
        int i3 = (this.createdAt.hashCode() + i2) * 31;
        int i4 = (this.modifiedAt.hashCode() + i3) * 31;
        Boolean bool = this.pinned;
        return i4 + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public final String toString() {
        return MessageFormat.begin("Note(id=", this.id, ", text=", this.text, ", createdAt=").append(this.createdAt).append(", modifiedAt=").append(this.modifiedAt).append(", pinned=").append(this.pinned).append(")").toString();
    }
}

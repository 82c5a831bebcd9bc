/*
 * Holds one contact entry as an immutable value whose equality, hash and text form all cover the
 * same four fields: hash, name, verified flag and addedAt time.
 */
package unnamed;

public final class MirrorContact {
    public final String hash;
    public final String name;
    public final boolean verified;
    public final long addedAt;

    public MirrorContact(long addedAt, String hash, String name, boolean verified) {
        // Both calls throw NullPointerException for a null hash or name before any field is set.
        hash.getClass();
        name.getClass();
        this.hash = hash;
        this.name = name;
        this.verified = verified;
        this.addedAt = addedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MirrorContact)) {
            return false;
        }
        MirrorContact other = (MirrorContact) obj;
        if (!ObjectsUtil.areEqual(this.hash, other.hash)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.verified != other.verified) {
            return false;
        }
        return this.addedAt == other.addedAt;
    }

    @Override
    public final int hashCode() {
        // Starts from hash's hashCode times 31, folds in name and verified through helpers, then
        // adds Long.hashCode(addedAt), so it reads the same fields that equals compares.
        return Long.hashCode(this.addedAt) + Bits.hashBoolean(MessageFormatter.hashString(this.name, this.hash.hashCode() * 31, 31), 31, this.verified);
    }

    @Override
    public final String toString() {
        // The text form prints every field.
        StringBuilder sb = MessageFormat.builder("MirrorContact(hash=", this.hash, ", name=", this.name, ", verified=");
        sb.append(this.verified);
        sb.append(", addedAt=");
        sb.append(this.addedAt);
        sb.append(")");
        return sb.toString();
    }
}

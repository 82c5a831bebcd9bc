/*
 * Immutable holder of five values, whose equality, hash and text form each cover every field.
 */
package unnamed;

public final class MirrorMember {
    public final String hash;
    public final String name;
    public final String color;
    public final boolean gone;
    public final long joinedAt;

    public MirrorMember(String hash, String name, String color, boolean gone, long joinedAt) {
        this.hash = hash;
        this.name = name;
        this.color = color;
        this.gone = gone;
        this.joinedAt = joinedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MirrorMember)) {
            return false;
        }
        MirrorMember that = (MirrorMember) other;
        return ObjectsUtil.areEqual(this.hash, that.hash) && ObjectsUtil.areEqual(this.name, that.name) && this.color.equals(that.color) && this.gone == that.gone && this.joinedAt == that.joinedAt;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, passing the running value and 31 into each
        // helper, and adds the joinedAt hash last. hashCode covers the same five fields that
        // equals compares.
        int result = this.hash.hashCode() * 31;
        int withName = RuntimeHelpers.combineHash(this.name, result, 31);
        int withGone = Bits.mix(RuntimeHelpers.combineHash(this.color, withName, 31), 31, this.gone);
        return Long.hashCode(this.joinedAt) + withGone;
    }

    @Override
    public final String toString() {
        return StringBuilders.start("MirrorMember(hash=", this.hash, ", name=", this.name, ", color=").append(this.color).append(", gone=").append(this.gone).append(", joinedAt=").append(this.joinedAt).append(")").toString();
    }
}

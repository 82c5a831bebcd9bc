/*
 * An immutable value made of a packed color long, a packed Offset long and a blur radius, compared
 * field by field. Printing goes through ColorFormat and Offset.describe.
 */
package unnamed;

/// Defines a drop shadow with a color, offset, and blur radius.
public final class Shadow {
    /**
     * NONE and DEFAULT are built from identical arguments: zero blur, the same color and offset
     * 0L. In Offset's packing, 0L decodes to (0.0, 0.0).
     */
    public static final Shadow NONE = new Shadow(0.0f, ColorValues.ofValue(4278190080L), 0L);
    public static final Shadow DEFAULT = new Shadow(0.0f, ColorValues.ofValue(4278190080L), 0L);
    public final long color;
    public final long offset;
    public final float blurRadius;

    /**
     * The constructor's parameter order (blur, color, offset) differs from the field order.
     */
    public Shadow(float blurRadius, long color, long offset) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) other;
        int i = ColorFormat.hashSeed;
        return ColorEquality.equals(this.color, shadow.color)
                && Offset.areEqual(this.offset, shadow.offset)
                && this.blurRadius == shadow.blurRadius;
    }

    @Override
    public final int hashCode() {
        int i = ColorFormat.hashSeed;
        // Combines the color hash times 31 with the offset through a helper, then adds the blur's
        // float hash.
        return Float.hashCode(this.blurRadius)
                + MessageFormat.hashLong(Long.hashCode(this.color) * 31, 31, this.offset);
    }

    @Override
    public final String toString() {
        return "Shadow(color=" + ColorFormat.format(this.color) + ", offset=" + Offset.describe(this.offset) + ", blurRadius=" + this.blurRadius + ')';
    }
}

// Compose ui stand-in: TransformOrigin (a packed pair of fractions) under the name the dropdown menu keeps it.
package unnamed;

public final class ColorValue {
    /** TransformOrigin.Center: 0.5, 0.5 packed. */
    public static final long INITIAL = (long) Float.floatToRawIntBits(0.5f) << 32 | Float.floatToRawIntBits(0.5f) & 0xffffffffL;

    public final long packed;

    public ColorValue(long packed) {
        this.packed = packed;
    }
}

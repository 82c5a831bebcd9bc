// Compose ui stand-in: TransformOrigin (a packed pair of fractions) under the name the dropdown menu keeps it.
package unnamed;

public final class ColorValue {
    /** TransformOrigin.Center: 0.5, 0.5 packed. */
    public static final long INITIAL = (long) Float.floatToRawIntBits(0.5f) << 32 | Float.floatToRawIntBits(0.5f) & 0xffffffffL;

    /** The default colour (black). */
    public static final long DEFAULT = 0xff000000L << 32;
    public final long packed;
    public final long value;

    public ColorValue(long packed) {
        this.packed = packed;
        this.value = packed;
    }

    /** The colour with another alpha (ARGB in the high 32 bits). */
    public static long copyAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return color & ~(0xffL << 56) | a << 56;
    }

    /** The alpha of a colour packed as ARGB in the high 32 bits. */
    public static float alpha(long color) {
        return ((color >>> 56) & 0xff) / 255f;
    }
}

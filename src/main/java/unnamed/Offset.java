/*
 * Packs a 2D point into one long as two 32-bit float bit patterns, x in the high half and y in the
 * low half. Static helpers do arithmetic directly on that packed form, so callers can pass raw
 * longs around. The class itself only wraps one long for equality, hashing and printing.
 */
package unnamed;

public final class Offset {

    public final long packed;

    public Offset(long packed) {
        this.packed = packed;
    }

    /**
     * Bit 1 of defaults keeps the packed x, and otherwise x becomes 0.0. Bit 2 keeps the packed y,
     * and otherwise y comes from the argument. Example: defaults 1 keeps x and takes the new y.
     */
    public static long copy(long packed, float y, int defaults) {
        float newX = (defaults & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : 0.0F;
        float newY = (defaults & 2) != 0 ? Float.intBitsToFloat((int) (packed & 0xffffffffL)) : y;
        // Masking y with 0xffffffffL stops a negative float's bits from sign-extending over x's
        // half when the two halves are ORed together.
        return ((long) Float.floatToRawIntBits(newX)) << 32 | (Float.floatToRawIntBits(newY) & 0xffffffffL);
    }

    public static final boolean areEqual(long a, long b) {
        // Compares raw bits, so 0.0 and -0.0 differ while identical NaN patterns match.
        return a == b;
    }

    public static final float getDistance(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
        // Returns the Euclidean length from the origin; for example, (3, 4) gives 5.
        return (float) Math.sqrt(y * y + x * x);
    }

    public static final long minus(long packed, long other) {
        // Subtracts each half from its counterpart and repacks the result the same way copy does.
        float x = Float.intBitsToFloat((int) (packed >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) - Float.intBitsToFloat((int) (other & 0xffffffffL));
        return ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static final long plus(long packed, long other) {
        // Adds the two points component by component.
        float x = Float.intBitsToFloat((int) (other >> 32)) + Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (other & 0xffffffffL)) + Float.intBitsToFloat((int) (packed & 0xffffffffL));
        return ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static final long times(float factor, long packed) {
        // Scales both components by the same factor.
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) * factor;
        return ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static String describe(long packed) {
        // the unspecified offset has NaN in both coordinates
        if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
            return "Offset(" + FloatFormat.format(Float.intBitsToFloat((int) (packed >> 32))) + ", " + FloatFormat.format(Float.intBitsToFloat((int) (packed & 0xffffffffL))) + ")";
        }
        return "Offset.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Offset)
                && (this.packed == ((Offset) obj).packed);
    }

    @Override
    public final int hashCode() {
        // Hashes the packed long, consistent with equals comparing that same long.
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return describe(this.packed);
    }
}

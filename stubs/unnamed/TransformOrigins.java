// Compose graphics stand-in: a transform origin (TransformOrigin): fractions of the width and height,
// packed as two float bits (x high, y low).
package unnamed;

public final class TransformOrigins {
    private TransformOrigins() {
    }

    public static long of(float pivotX, float pivotY) {
        return ((long) Float.floatToRawIntBits(pivotX) << 32) | (Float.floatToRawIntBits(pivotY) & 0xffffffffL);
    }
}

// Compose UI unit stand-in: a TextUnit packed into a long (its type in the high bits, the float value in the low 32).
package unnamed;

public final class TextUnits {
    private TextUnits() {
    }

    public static long pack(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static float value(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}

// Compose UI stand-in: layout constraints packed in a long (Constraints): min and max width and height,
// 16 bits each (min width lowest); 0xffff stands for no bound (Integer.MAX_VALUE). An instance is a
// float size (Size): width and height as float bits, width high; UNSPECIFIED is both NaN.
package unnamed;

public final class PackedSize {
    public static final long UNSPECIFIED = 0x7fc000007fc00000L;
    private static final int INFINITY = 0xffff;
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public float getWidth() {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public float getHeight() {
        return Float.intBitsToFloat((int) packed);
    }

    /** Unspecified, or no area. */
    public boolean isUnspecifiedOrEmpty() {
        return packed == UNSPECIFIED || getWidth() <= 0f || getHeight() <= 0f;
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth) | field(maxWidth) << 16 | field(minHeight) << 32 | field(maxHeight) << 48;
    }

    private static long field(int value) {
        return value == Integer.MAX_VALUE ? INFINITY : Math.min(value, INFINITY - 1);
    }

    private static int get(long constraints, int shift) {
        int value = (int) (constraints >>> shift) & 0xffff;
        return value == INFINITY ? Integer.MAX_VALUE : value;
    }

    public static int minWidth(long constraints) {
        return get(constraints, 0);
    }

    public static int maxWidth(long constraints) {
        return get(constraints, 16);
    }

    public static int minHeight(long constraints) {
        return get(constraints, 32);
    }

    public static int maxHeight(long constraints) {
        return get(constraints, 48);
    }

    public static int widthOf(long constraints) {
        return maxWidth(constraints);
    }

    public static int heightOf(long constraints) {
        return maxHeight(constraints);
    }

    public static boolean hasFixedWidth(long constraints) {
        return minWidth(constraints) == maxWidth(constraints);
    }

    public static boolean hasFixedHeight(long constraints) {
        return minHeight(constraints) == maxHeight(constraints);
    }

    public static boolean isEmpty(long constraints) {
        return maxWidth(constraints) == 0 || maxHeight(constraints) == 0;
    }
}

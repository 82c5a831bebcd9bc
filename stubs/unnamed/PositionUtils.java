// Compose unit stand-in: integer offsets packed in a long (IntOffset: x high 32 bits, y low).
package unnamed;

public final class PositionUtils {
    private PositionUtils() {
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static long plus(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}

// Compose unit stand-in: two dp values packed into one long (DpOffset / DpSize), first in the high half.
package unnamed;

public final class DpPair {
    private DpPair() {
    }

    public static long of(float first, float second) {
        return ((long) Float.floatToRawIntBits(first)) << 32 | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }
}

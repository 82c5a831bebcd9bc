// Compose UI stand-in: equality of two packed values (a packed size's equals).
package unnamed;

public final class LongChecker {
    private LongChecker() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}

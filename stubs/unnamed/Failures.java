// kotlin stdlib stand-in: require/error failures, handing on to Logger2.
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void fail(String message) {
        Logger2.fail(message);
    }

    public static void error(String message) {
        Logger2.throwIllegalState(message);
    }

    /** An iterator was asked for an entry it does not have. */
    public static void missingEntry() {
        throw new java.util.NoSuchElementException();
    }
}

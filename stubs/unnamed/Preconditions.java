// kotlin stdlib stand-in: require's failure (IllegalArgumentException), handing on to Logger2.fail.
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        Logger2.fail(message);
    }
}

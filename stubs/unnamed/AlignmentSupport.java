// Compose stand-in: the default alignment of a spaced arrangement, and the runtime's state-error throw.
package unnamed;

public final class AlignmentSupport {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}

/*
 * ErrorHandler whose handle always throws the exception that MessageFormatter.unexpected builds
 * from the first argument, ignoring the second.
 */
package unnamed;

public final class ThrowingErrorHandler implements ErrorHandler {
    public static final ThrowingErrorHandler INSTANCE = new ThrowingErrorHandler();

    @Override
    public final void handle(Object arg0, Object arg1) {
        throw MessageFormatter.unexpected(arg0);
    }

    static {
        // Runs once during class initialization, after INSTANCE is created, registering a
        // three-level binding on Marker.
        MessageFormatter.register(MessageFormatter.bind(Marker.class, MessageFormatter.nest(MessageFormatter.bind(Marker.class, MessageFormatter.nest(MessageFormatter.bind(Marker.class, new Verifier(3)), 4)), 5)));
    }
}

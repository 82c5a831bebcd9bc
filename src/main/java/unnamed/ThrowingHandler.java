/*
 * A singleton ErrorHandler whose apply throws the exception that MessageFormatter.failure builds
 * from its first argument. Loading the class registers, with MessageFormatter, a description built
 * from Marker.
 */
package unnamed;

/// An [ErrorHandler] that always throws.
public final class ThrowingHandler implements ErrorHandler {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        Class<Marker> markerClass = Marker.class;
        // Runs once, when the class is initialized, before INSTANCE can be used by callers.
        MessageFormatter.register(MessageFormatter.describe(Marker.class,
                MessageFormatter.repeated(MessageFormatter.describe(markerClass, new ElementSpec(1)), 2)));
    }

    @Override
    public final void apply(Object value, Object other) {
        // The second argument is ignored; only the first shapes the thrown exception.
        throw MessageFormatter.failure(value);
    }
}

/*
 * Error handler whose handle call always throws the Throwable created from its first argument.
 * Loading the class registers a formatter built from two nested wraps.
 */
package unnamed;

public final class ThrowingAdapter implements ErrorHandler {
    public static final ThrowingAdapter INSTANCE = new ThrowingAdapter();

    static {
        Class<Marker> cls = Marker.class;
        MessageFormatter.register(MessageFormatter.wrap(Marker.class, MessageFormatter.wrapWith(MessageFormatter.wrap(cls, new Verifier(1)), 2)));
    }
    @Override
    public final void handle(Object obj, Object obj2) {
        throw MessageFormatter.createThrowable(obj);
    }
}

/*
 * Error handler whose handle call always throws the Throwable created from its first argument and
 * ignores the second. Loading the class registers a formatter built from three nested wraps.
 */
package unnamed;

public final class NestedThrowingAdapter implements ErrorHandler {
    public static final NestedThrowingAdapter INSTANCE = new NestedThrowingAdapter();

    static {
        Class<Marker> cls = Marker.class;
        MessageFormatter.register(MessageFormatter.wrap(Marker.class, MessageFormatter.wrapWith(MessageFormatter.wrap(cls, MessageFormatter.wrapWith(MessageFormatter.wrap(cls, new Verifier(1)), 2)), 3)));
    }
    @Override
    public final void handle(Object obj, Object obj2) {
        throw MessageFormatter.createThrowable(obj);
    }
}

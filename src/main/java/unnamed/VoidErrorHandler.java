/*
 * Provides a shared handler whose accept throws the error MessageFormatter builds from its first
 * argument.
 */
package unnamed;

public final class VoidErrorHandler implements ErrorHandler {
    public static final VoidErrorHandler INSTANCE = new VoidErrorHandler();

    static {
        // Runs once at class load, after INSTANCE is created, since static initializers follow
        // text order.
        MessageFormatter.finish(MessageFormatter.register(Marker.class, MessageFormatter.nest(MessageFormatter.register(Marker.class, MessageFormatter.nest(MessageFormatter.register(Marker.class, new Verifier(1)), 2)), 3)));
    }

    // Always fails for the given value.
    @Override // unnamed.ErrorHandler
    public final void accept(Object obj, Object obj2) {
        throw MessageFormatter.errorFor(obj);
    }
}

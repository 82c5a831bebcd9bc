/*
 * Throws the Throwable that MessageFormatter builds from the value and ignores extra. Class
 * initialization creates the shared INSTANCE and registers a Verifier bound to Marker.
 */
package unnamed;

public final class ThrowOnInvokeHandler implements ErrorHandler {

    @Override
    public final void handle(Object value, Object extra) {
        throw MessageFormatter.toThrowable(value);
    }

    public static final ThrowOnInvokeHandler INSTANCE;

    static {
        ThrowOnInvokeHandler handler = new ThrowOnInvokeHandler();
        INSTANCE = handler;
        MessageFormatter.retain(MessageFormatter.bindClass(Marker.class, new Verifier(1)));
    }
}

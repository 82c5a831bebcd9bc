/*
 * Singleton handler whose handle always throws MessageFormatter.unsupported(obj). Loading the
 * class registers a BoundEntry description.
 */
package unnamed;

public final class MissingBindingHandler implements ErrorHandler {
    public static final MissingBindingHandler INSTANCE = new MissingBindingHandler();

    static {
        MessageFormatter.register(MessageFormatter.describe(BoundEntry.class, new TypeSlot(1)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw MessageFormatter.unsupported(obj);
    }
}

/*
 * Like the single-level handler, except that class loading registers a BoundEntry description
 * wrapping a nested BoundEntry description. handle always throws, built from its first argument.
 */
package unnamed;

public final class MissingNestedBindingHandler implements ErrorHandler {
    public static final MissingNestedBindingHandler INSTANCE = new MissingNestedBindingHandler();

    static {
        Class<BoundEntry> c = BoundEntry.class;
        MessageFormatter.register(MessageFormatter.describe(BoundEntry.class,
                MessageFormatter.nest(MessageFormatter.describe(c, new TypeSlot(1)), 2)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw MessageFormatter.unsupported(obj);
    }
}

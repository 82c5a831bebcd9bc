/*
 * ErrorHandler whose accept always throws the exception that MessageFormatter.unsupported builds
 * from the value; loading the class also registers a three-level nested Marker creation with
 * MessageFormatter.
 */
package unnamed;

public final class UnsupportedFieldWriter implements ErrorHandler {
    public static final UnsupportedFieldWriter INSTANCE = new UnsupportedFieldWriter();

    @Override
    public final void accept(Object value, Object other) {
        throw MessageFormatter.unsupported(value);
    }

    static {
        Class<Marker> innerType = Marker.class;
        Class<Marker> middleType = Marker.class;
        MessageFormatter.register(MessageFormatter.create(Marker.class, MessageFormatter.wrap(MessageFormatter.create(middleType, MessageFormatter.wrap(MessageFormatter.create(innerType, new Verifier(1)), 2)), 3)));
    }
}

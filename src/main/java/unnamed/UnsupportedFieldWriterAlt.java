/*
 * Same behaviour as UnsupportedFieldWriter: accept always throws the exception built from the
 * value, and loading the class registers the same nested Marker creation.
 */
package unnamed;

public final class UnsupportedFieldWriterAlt implements ErrorHandler {
    public static final UnsupportedFieldWriterAlt INSTANCE = new UnsupportedFieldWriterAlt();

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

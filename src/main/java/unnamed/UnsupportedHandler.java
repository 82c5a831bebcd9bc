/*
 * Encoder whose encode method always throws the exception that MessageFormatter.unsupported builds
 * for the first argument.
 */
package unnamed;

public final class UnsupportedHandler implements ValueEncoder {
    public static final UnsupportedHandler INSTANCE = new UnsupportedHandler();

    @Override
    public final void encode(Object arg1, Object arg2) {
        throw MessageFormatter.unsupported(arg1);
    }

    static {
        // When the class loads, it builds a descriptor that nests withType(Marker) and withIndex
        // steps for indices 2 and 3 around Verifier(1).
        Class<Marker> marker = Marker.class;
MessageFormatter.build(MessageFormatter.withType(Marker.class, MessageFormatter.withIndex(MessageFormatter.withType(marker, MessageFormatter.withIndex(MessageFormatter.withType(marker, new Verifier(1)), 2)), 3)));
    }
}

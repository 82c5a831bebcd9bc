/*
 * Encoder whose encode method always throws the exception that MessageFormatter.unsupported builds
 * for the first argument, like UnsupportedHandler but with a deeper descriptor.
 */
package unnamed;

public final class UnsupportedNestedHandler implements ValueEncoder {
    public static final UnsupportedNestedHandler INSTANCE = new UnsupportedNestedHandler();

    @Override
    public final void encode(Object arg1, Object arg2) {
        throw MessageFormatter.unsupported(arg1);
    }

    static {
        Class<Marker> marker = Marker.class;
        // When the class loads, it builds a descriptor that nests withType(Marker) and withIndex
        // steps for each index from 2 through 8 around Verifier(1), giving eight type levels in
        // all.
        MessageFormatter.build(MessageFormatter.withType(Marker.class, MessageFormatter.withIndex(MessageFormatter.withType(marker, MessageFormatter.withIndex(MessageFormatter.withType(marker, MessageFormatter.withIndex(MessageFormatter.withType(marker, MessageFormatter.withIndex(MessageFormatter.withType(marker, MessageFormatter.withIndex(MessageFormatter.withType(marker, MessageFormatter.withIndex(MessageFormatter.withType(marker, MessageFormatter.withIndex(MessageFormatter.withType(marker, new Verifier(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }
}

/*
 * Behaves like ChainedThrower: accept never returns normally, and the static block wraps a
 * Verifier(1) through nest calls numbered 2 to 5 before seal.
 */
package unnamed;

public final class NoopVerifier implements ErrorHandler {
    public static final NoopVerifier INSTANCE = new NoopVerifier();

    @Override
    public final void accept(Object value, Object obj) {
        throw NeverThrow.fail(value);
    }

    static {
        NeverThrow.seal(NeverThrow.link(Marker.class, NeverThrow.nest(NeverThrow.link(Marker.class, NeverThrow.nest(NeverThrow.link(Marker.class, NeverThrow.nest(NeverThrow.link(Marker.class, NeverThrow.nest(NeverThrow.link(Marker.class, new Verifier(1)), 2)), 3)), 4)), 5)));
    }
}

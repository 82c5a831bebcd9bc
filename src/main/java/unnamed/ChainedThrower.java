/*
 * An ErrorHandler whose accept never returns normally: it ends by throwing the result of
 * NeverThrow.fail for the value and ignores the second argument.
 */
package unnamed;

public final class ChainedThrower implements ErrorHandler {
    public static final ChainedThrower INSTANCE = new ChainedThrower();

    @Override
    public final void accept(Object value, Object obj) {
        throw NeverThrow.fail(value);
    }

    static {
        // Runs once at class load: a Verifier(1) is wrapped in link calls alternating with nest
        // calls numbered 2 to 12, and the outermost link goes to seal.
        NeverThrow.seal(NeverThrow.link(Marker.class, NeverThrow.nest(NeverThrow.link(Marker.class, NeverThrow.nest(NeverThrow.link(Marker.class, NeverThrow.nest(NeverThrow.link(Marker.class, NeverThrow.nest(NeverThrow.link(Marker.class, NeverThrow.nest(NeverThrow.link(Marker.class, NeverThrow.nest(NeverThrow.link(Marker.class, NeverThrow.nest(NeverThrow.link(Marker.class, NeverThrow.nest(NeverThrow.link(Marker.class, NeverThrow.nest(NeverThrow.link(Marker.class, NeverThrow.nest(NeverThrow.link(Marker.class, NeverThrow.nest(NeverThrow.link(Marker.class, new Verifier(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
    }
}

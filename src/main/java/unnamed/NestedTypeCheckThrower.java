/*
 * Pair handler whose apply always throws the failure built from its first argument. Loading the
 * class installs Verifier(1) wrapped in TypeMarker five times, with chain counts 2, 3, 4 and 5
 * between the wraps.
 */
package unnamed;

public final class NestedTypeCheckThrower implements PairHandler {

    public static final NestedTypeCheckThrower INSTANCE = new NestedTypeCheckThrower();

    static {
        CommonHelpers.install(CommonHelpers.wrap(TypeMarker.class, CommonHelpers.chain(CommonHelpers.wrap(TypeMarker.class, CommonHelpers.chain(CommonHelpers.wrap(TypeMarker.class, CommonHelpers.chain(CommonHelpers.wrap(TypeMarker.class, CommonHelpers.chain(CommonHelpers.wrap(TypeMarker.class, new Verifier(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void apply(Object obj, Object obj1) {
        throw CommonHelpers.failure(obj);
    }
}

/*
 * Pair handler whose apply always throws the failure built from its first argument. Loading the
 * class installs a TypeMarker-wrapped Verifier(1).
 */
package unnamed;

public final class TypeCheckThrower implements PairHandler {

    public static final TypeCheckThrower INSTANCE = new TypeCheckThrower();

    static {
        CommonHelpers.install(CommonHelpers.wrap(TypeMarker.class, new Verifier(1)));
    }

    @Override
    public final void apply(Object obj, Object obj1) {
        throw CommonHelpers.failure(obj);
    }
}

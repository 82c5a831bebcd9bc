/*
 * Holds a singleton whose class initializer registers with TypeChains a chain of five ChainElement
 * links, tagged 2 through 5 around a seed of 1; accept always throws
 * TypeChains.unsupported(first).
 */
package unnamed;

public final class ChainedTypeRefs implements PairConsumer {
    public static final ChainedTypeRefs INSTANCE = new ChainedTypeRefs();

    static {
        TypeChains.register(TypeChains.link(ChainElement.class, TypeChains.tag(TypeChains.link(ChainElement.class, TypeChains.tag(TypeChains.link(ChainElement.class, TypeChains.tag(TypeChains.link(ChainElement.class, TypeChains.tag(TypeChains.link(ChainElement.class, new ChainSeed(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw TypeChains.unsupported(first);
    }
}

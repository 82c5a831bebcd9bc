// Library stand-in: the type-chain steps under the names ChainedThrower calls; they hand on to MessageFormatter's bind/nest/register/unexpected.
package unnamed;

public final class NeverThrow {
    private NeverThrow() {
    }

    public static TypeSeed link(Class type, Object inner) {
        return MessageFormatter.bind(type, inner);
    }

    public static TypeSeed nest(TypeSeed level, int index) {
        return MessageFormatter.nest(level, index);
    }

    public static void seal(TypeSeed chain) {
        MessageFormatter.register(chain);
    }

    public static UnsupportedOperationException fail(Object value) {
        return MessageFormatter.unexpected(value);
    }
}

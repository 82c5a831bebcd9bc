// Library stand-in: the type-chain steps under the names TypeCheckThrower and NestedTypeCheckThrower calls; they hand on to MessageFormatter's bind/nest/register/unexpected.
package unnamed;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static TypeSeed wrap(Class type, Object inner) {
        return MessageFormatter.bind(type, inner);
    }

    public static TypeSeed chain(TypeSeed level, int index) {
        return MessageFormatter.nest(level, index);
    }

    public static void install(TypeSeed chain) {
        MessageFormatter.register(chain);
    }

    public static UnsupportedOperationException failure(Object value) {
        return MessageFormatter.unexpected(value);
    }
}

// Library stand-in: the type-chain steps under the names ExceptionThrower calls; they hand on to MessageFormatter's bind/nest/register/unexpected.
package unnamed;

public final class TypeRegistry {
    private TypeRegistry() {
    }

    public static TypeSeed annotate(Class type, Object inner) {
        return MessageFormatter.bind(type, inner);
    }

    public static TypeSeed repeat(TypeSeed level, int index) {
        return MessageFormatter.nest(level, index);
    }

    public static void register(TypeSeed chain) {
        MessageFormatter.register(chain);
    }

    public static UnsupportedOperationException toException(Object value) {
        return MessageFormatter.unexpected(value);
    }
}

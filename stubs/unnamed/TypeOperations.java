// Library stand-in: the type-chain steps under the names ErrorThrowingAction calls; they hand on to MessageFormatter's bind/nest/register/unexpected.
package unnamed;

public final class TypeOperations {
    private TypeOperations() {
    }

    public static TypeSeed bind(Class type, Object inner) {
        return MessageFormatter.bind(type, inner);
    }

    public static TypeSeed withOrdinal(TypeSeed level, int index) {
        return MessageFormatter.nest(level, index);
    }

    public static void register(TypeSeed chain) {
        MessageFormatter.register(chain);
    }

    public static UnsupportedOperationException unsupported(Object value) {
        return MessageFormatter.unexpected(value);
    }
}

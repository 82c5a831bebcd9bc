// Library stand-in: the type-chain steps under the names ErrorHandler2 calls; they hand on to MessageFormatter's bind/nest/register/unexpected.
package unnamed;

public final class Encoders {
    private Encoders() {
    }

    public static TypeSeed entry(Class type, Object inner) {
        return MessageFormatter.bind(type, inner);
    }

    public static void register(TypeSeed chain) {
        MessageFormatter.register(chain);
    }

    public static UnsupportedOperationException unsupported(Object value) {
        return MessageFormatter.unexpected(value);
    }
}

// Library stand-in: the type-chain steps under the names TaggedSerializer calls; they hand on to MessageFormatter's bind/nest/register/unexpected.
package unnamed;

public final class d84 {
    private d84() {
    }

    public static TypeSeed l(Class type, Object inner) {
        return MessageFormatter.bind(type, inner);
    }

    public static TypeSeed n(TypeSeed level, int index) {
        return MessageFormatter.nest(level, index);
    }

    public static void q(TypeSeed chain) {
        MessageFormatter.register(chain);
    }

    public static UnsupportedOperationException h(Object value) {
        return MessageFormatter.unexpected(value);
    }
}

// Kotlin compiler-output stand-in: a hash step of generated data-class hashCode methods.
package unnamed;

public final class RuntimeHelpers {

    public static int combineHash(String value, int hash, int multiplier) {
        return MessageFormatter.mixString(value, hash, multiplier);
    }

    /** Type-chain steps under the names ErrorBiConsumer, StrictBiConsumer and ThrowingAction call (MessageFormatter's bind/nest/register/unexpected). */
    public static TypeSeed bind(Class type, Object inner) {
        return MessageFormatter.bind(type, inner);
    }

    public static TypeSeed withType(Class type, Object inner) {
        return MessageFormatter.bind(type, inner);
    }

    public static TypeSeed withIndex(TypeSeed level, int index) {
        return MessageFormatter.nest(level, index);
    }

    public static TypeSeed withNumber(TypeSeed level, int index) {
        return MessageFormatter.nest(level, index);
    }

    public static void finish(TypeSeed chain) {
        MessageFormatter.register(chain);
    }

    public static UnsupportedOperationException failure(Object value) {
        return MessageFormatter.unexpected(value);
    }

    public static UnsupportedOperationException asError(Object value) {
        return MessageFormatter.unexpected(value);
    }
}

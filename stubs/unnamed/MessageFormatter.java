// Kotlin compiler-output stand-in: helper steps that generated data-class members call.
package unnamed;

public final class MessageFormatter {

    /** One step of a generated hashCode: adds the string's hash, then multiplies. */
    public static int mixString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** One step of a generated hashCode for a float field: (hash + Float.hashCode(value)) * multiplier. */
    public static int hashStep(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** One level of a type chain: type bound around the inner level (a TypeSeed at the bottom). */
    public static TypeSeed bind(Class type, Object inner) {
        return new TypeSeed(type, inner);
    }

    /** Numbers a level of a type chain. */
    public static TypeSeed nest(TypeSeed level, int index) {
        level.index = index;
        return level;
    }

    /** Closes a type chain; nothing reads it later, so it is only checked to be there. */
    public static void register(TypeSeed chain) {
        chain.getClass();
    }

    /** The error of a handler that has nothing to handle the value with. */
    public static UnsupportedOperationException unexpected(Object value) {
        return new UnsupportedOperationException("no handler for " + (value == null ? "null" : value.getClass().getName()));
    }

    /** A generated toString: the parts' string forms joined in order. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}

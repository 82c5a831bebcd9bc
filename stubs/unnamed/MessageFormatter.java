// Kotlin compiler-output stand-in: helper steps that generated data-class members call.
package unnamed;

public final class MessageFormatter {

    /** One step of a generated hashCode: adds the string's hash, then multiplies. */
    public static int mixString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** mixString under the names other generated hashCode methods call. */
    public static int hashString(String value, int hash, int multiplier) {
        return mixString(value, hash, multiplier);
    }

    public static int combineHash(String value, int hash, int multiplier) {
        return mixString(value, hash, multiplier);
    }

    /** A generated toString's text from its parts. */
    public static String concat(String a, String b, String c, String d, String e) {
        return StringConcat.begin(a, b, c, d, e).toString();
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

    /** bind, nest, register and unexpected under the names UnsupportedNestedHandler calls. */
    public static TypeSeed withType(Class type, Object inner) {
        return bind(type, inner);
    }

    public static TypeSeed withIndex(TypeSeed level, int index) {
        return nest(level, index);
    }

    public static void build(TypeSeed chain) {
        register(chain);
    }

    public static UnsupportedOperationException unsupported(Object value) {
        return unexpected(value);
    }

    /** bind, nest and register under the names the ClassChain handlers use. */
    public static TypeSeed append(Class type, Object inner) {
        return bind(type, inner);
    }

    public static TypeSeed appendIndex(TypeSeed level, int index) {
        return nest(level, index);
    }

    public static void finish(TypeSeed chain) {
        register(chain);
    }

    /** bind, nest, register and unexpected under the names the other always-throwing handlers call (each caller named). */
    public static TypeSeed describe(Class type, Object inner) { // ThrowingHandler, ThrowingAssigner, MissingBindingHandler
        return bind(type, inner);
    }

    public static TypeSeed repeated(TypeSeed level, int index) { // ThrowingHandler
        return nest(level, index);
    }

    public static TypeSeed withFlags(TypeSeed level, int index) { // ThrowingAssigner
        return nest(level, index);
    }

    public static UnsupportedOperationException failure(Object value) {
        return unexpected(value);
    }

    public static TypeSeed wrap(Class type, Object inner) { // ThrowingAdapter, NestedThrowingAdapter
        return bind(type, inner);
    }

    public static TypeSeed wrapWith(TypeSeed level, int index) {
        return nest(level, index);
    }

    public static UnsupportedOperationException createThrowable(Object value) {
        return unexpected(value);
    }

    public static TypeSeed keyed(Class type, Object inner) { // TargetTypeChecker
        return bind(type, inner);
    }

    public static TypeSeed indexed(TypeSeed level, int index) {
        return nest(level, index);
    }

    public static UnsupportedOperationException rejection(Object value) {
        return unexpected(value);
    }

    public static TypeSeed field(Class type, Object inner) { // DescriptorErrorHandler
        return bind(type, inner);
    }

    public static TypeSeed tag(TypeSeed level, int index) {
        return nest(level, index);
    }

    public static void validate(TypeSeed chain) {
        register(chain);
    }

    public static UnsupportedOperationException error(Object value) {
        return unexpected(value);
    }

    public static UnsupportedOperationException fail(Object value) { // ErrorThrowingHandler
        return unexpected(value);
    }

    public static TypeSeed forType(Class type, Object inner) { // FailingBiConsumer
        return bind(type, inner);
    }

    public static TypeSeed nested(TypeSeed level, int index) {
        return nest(level, index);
    }

    public static TypeSeed bindClass(Class type, Object inner) { // ThrowOnInvokeHandler
        return bind(type, inner);
    }

    public static void retain(TypeSeed chain) {
        register(chain);
    }

    public static UnsupportedOperationException toThrowable(Object value) {
        return unexpected(value);
    }

    public static TypeSeed forClass(Class type, Object inner) { // ThrowingConsumer
        return bind(type, inner);
    }

    public static TypeSeed withDepth(TypeSeed level, int index) {
        return nest(level, index);
    }

    public static TypeSeed create(Class type, Object inner) { // UnsupportedFieldWriter
        return bind(type, inner);
    }

    public static TypeSeed wrap(TypeSeed level, int index) {
        return nest(level, index);
    }

    public static TypeSeed register(Class type, Object inner) { // VoidErrorHandler
        return bind(type, inner);
    }

    public static UnsupportedOperationException errorFor(Object value) {
        return unexpected(value);
    }
}

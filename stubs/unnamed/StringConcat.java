// Kotlin compiler-output stand-in: the StringBuilder steps that generated data-class toString methods call.
package unnamed;

public final class StringConcat {

    /** A builder holding the parts in order. */
    public static StringBuilder begin(Object... parts) {
        return append(new StringBuilder(), parts);
    }

    /** Appends the parts in order and hands the builder back. */
    public static StringBuilder append(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** Appends the parts in order and returns the finished text. */
    public static String close(StringBuilder builder, Object... parts) {
        return append(builder, parts).toString();
    }
}

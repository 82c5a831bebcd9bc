// Kotlin compiler-output stand-in: a step of a generated hashCode for a long field.
package unnamed;

public final class MessageFormat {
    private MessageFormat() {
    }

    /** (hash + Long.hashCode(value)) * multiplier. */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}

// Kotlin compiler-output stand-in: one step of a generated hashCode for an int field.
package unnamed;

public final class HashUtil {
    private HashUtil() {
    }

    /** Adds value to hash, then multiplies: (hash + value) * multiplier. */
    public static int mix(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}

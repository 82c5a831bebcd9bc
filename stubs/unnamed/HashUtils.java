// Kotlin compiler-output stand-in: a hash step of generated data-class hashCode methods.
package unnamed;

public final class HashUtils {

    public static int mix(String value, int hash, int multiplier) {
        return MessageFormatter.mixString(value, hash, multiplier);
    }
}

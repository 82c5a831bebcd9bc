// Kotlin compiler-output stand-in: a hash step of generated data-class hashCode methods.
package unnamed;

public final class RuntimeHelpers {

    public static int combineHash(String value, int hash, int multiplier) {
        return MessageFormatter.mixString(value, hash, multiplier);
    }
}

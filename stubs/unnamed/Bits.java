// Kotlin compiler-output stand-in: the hash steps of generated data-class hashCode methods.
package unnamed;

public final class Bits {

    /** One step of a generated hashCode: adds the boolean's hash, then multiplies. */
    public static int mix(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** The toString of a Kotlin value class over an int: the prefix, then the value ("Output-3"). */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    public static int hashWith(int hash, int multiplier, boolean value) {
        return mix(hash, multiplier, value);
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return mix(hash, multiplier, value);
    }

    /** One step of a generated hashCode: adds the int, then multiplies. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** A generated toString: the three parts joined in order. */
    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** Finishes a generated toString: the builder with the four parts appended. */
    public static String join(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }

    /** prefix followed by the number (string concatenation of an Int after a literal). */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}

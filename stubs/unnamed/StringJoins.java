// Kotlin stdlib stand-in: string template concatenation of three parts.
package unnamed;

public final class StringJoins {
    private StringJoins() {
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}

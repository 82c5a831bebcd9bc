// Kotlin stdlib stand-in: string template concatenation of three parts.
package unnamed;

public final class StringJoins {
    private StringJoins() {
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static String join5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}

// Kotlin compiler-output stand-in: the start of a generated toString (five parts in a builder).
package unnamed;

public final class TextConcat {
    private TextConcat() {
    }

    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}

// Kotlin stdlib stand-in: string template concatenation under the decompiled callers' name.
package unnamed;

public final class Texts {
    private Texts() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}

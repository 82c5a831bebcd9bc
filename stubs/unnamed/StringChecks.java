// Kotlin stdlib stand-in: CharSequence.isBlank under the decompiled caller's name.
package unnamed;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}

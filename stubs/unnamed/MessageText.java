// Stands in for the renamed Kotlin string-concatenation helper (prefix then number).
package unnamed;

public final class MessageText {
    private MessageText() {
    }

    public static String append(int value, String prefix) {
        return prefix + value;
    }
}

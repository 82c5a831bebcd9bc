// Compose/Kotlin stand-in under the chat screen's (ChatRenderer.kt) name: the default alignment of a spaced arrangement's items
// (as DefaultAlignment), and require()'s failure.
package unnamed;

public final class Support {
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}

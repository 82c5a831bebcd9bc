// Compose/Kotlin stand-in under the chat screen's (ChatRenderer.kt) name: key hash and interaction source helpers.
package unnamed;

public final class ComposeOutlines {
    public static void setKeyHash(int hash, Composer composer, Object setter, Composer applier) {
        ComposeHelpers.setKeyHash(hash, composer, setter, applier);
    }

    public static InteractionState rememberInteraction(Composer composer) {
        return ComposeHelpers.newInteractionSource(composer);
    }
}

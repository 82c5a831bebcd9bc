// Compose stand-in: another name the decompiled callers use for setting a node's key hash and making
// an interaction source; it hands on to ComposeHelpers.
package unnamed;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static void updateHash(int hash, Composer composer, Object setter, Composer applier) {
        ComposeHelpers.setKeyHash(hash, composer, setter, applier);
    }

    public static InteractionState newInteraction(Composer composer) {
        return ComposeHelpers.newInteractionSource(composer);
    }

    /** kotlin's String.plus under the name the settings overview calls. */
    public static String concat(String a, String b) {
        return a + b;
    }
}

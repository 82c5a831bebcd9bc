// Compose foundation stand-in: remember { MutableInteractionSource() } under the decompiled callers' name.
package unnamed;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static InteractionState rememberInteractionSource(Composer composer) {
        return ComposeHelpers.newInteractionSource(composer);
    }
}

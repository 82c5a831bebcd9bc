// Compose stand-in: another name the decompiled callers use for a remembered interaction source; it hands on to ComposeHelpers.newInteractionSource.
package unnamed;

public final class InteractionStates {
    private InteractionStates() {
    }

    public static InteractionState createAndRemember(Composer composer) {
        return ComposeHelpers.newInteractionSource(composer);
    }
}

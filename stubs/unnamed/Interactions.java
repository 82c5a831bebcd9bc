// Compose foundation stand-in: rememberScrollState(initial) of the dropdown menu; nothing scrolls here, so it is a remembered interaction source.
package unnamed;

public final class Interactions {
    private Interactions() {
    }

    public static InteractionSource remember(int initial, Composer composer) {
        return SharedHelpers.rememberInteractionSource(composer);
    }
}

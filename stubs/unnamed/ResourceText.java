// Compose UI stand-in: stringResource under the chat settings' name; hands on to StringResources.
package unnamed;

public final class ResourceText {
    private ResourceText() {
    }

    public static String string(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }
}

// Compose UI stand-in: stringResource under the safety-number dialog's name; hands on to StringResources.
package unnamed;

public final class Strings {
    private Strings() {
    }

    public static String get(int id, Composer composer) {
        return StringResources.get(id, composer);
    }

    public static String format(int id, Object[] formatArgs, Composer composer) {
        return StringResources.format(id, formatArgs, composer);
    }

    /** kotlin's String.isBlank under the name the settings overview calls. */
    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}

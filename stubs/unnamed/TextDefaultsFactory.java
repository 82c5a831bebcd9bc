// Compose text stand-in: the theme's text style of a size under the image viewer's name; hands on to AppTheme.
package unnamed;

public final class TextDefaultsFactory {
    private TextDefaultsFactory() {
    }

    public static TextStyleSpec createDefaults(int size, FontWeights weight, Composer composer, int defaults) {
        return AppTheme.textStyle(size, weight, composer, defaults);
    }
}

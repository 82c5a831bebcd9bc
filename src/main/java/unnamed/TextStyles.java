package unnamed;

/** The app's text styles by size and weight, as the theme gives them (AppTheme.textStyle). */
public final class TextStyles {
    private TextStyles() {
    }

    public static TextStyleSpec sized(int size, TextWeight weight, Composer composer, int changed) {
        return AppTheme.textStyle(size, weight == null ? null : FontWeights.valueOf(weight.name()), composer, changed);
    }

    public static TextStyleSpec themeStyle(int size, TextWeight weight, Composer composer, int changed) {
        return sized(size, weight, composer, changed);
    }

    public static TextStyleSpec style(int size, TextWeight weight, Composer composer, int changed) {
        return sized(size, weight, composer, changed);
    }
}

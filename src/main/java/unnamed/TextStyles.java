package unnamed;

/** The app's text styles by size and weight, as the theme gives them (AppTheme.textStyle). */
public final class TextStyles {
    private TextStyles() {
    }

    /** The empty modifier under the name a caption row passes in its modifier slot (Modifier.Companion). */
    public static final TextStyleRef DEFAULT = TextStyleRef.EMPTY;

    /** The theme's colours (ThemeColors) where they are read. */
    public static final Object LocalColors = AppTheme.LOCAL_COLORS;

    /** The palette in force (an AppTheme), where the safety-number dialog reads its code size. */
    public static final Object LOCAL_THEME = ThemeKt.LocalPalette;

    public static TextStyleSpec sized(int size, Weights weight, Composer composer, int changed) {
        return AppTheme.textStyle(size, weight == null ? null : weight instanceof FontWeights ? (FontWeights) weight
                : ((TextWeight) weight).weight >= 700 ? FontWeights.BOLD
                : ((TextWeight) weight).weight >= 500 ? FontWeights.MEDIUM : null,
                composer, changed);
    }

    /** The monospace style of the given size (the theme's text is monospace throughout). */
    public static TextStyleSpec mono(int size, Weights weight, Composer composer, int changed) {
        return sized(size, weight, composer, changed);
    }

    public static TextStyleSpec themeStyle(int size, TextWeight weight, Composer composer, int changed) {
        return sized(size, weight, composer, changed);
    }

    public static TextStyleSpec style(int size, TextWeight weight, Composer composer, int changed) {
        return sized(size, weight, composer, changed);
    }
}

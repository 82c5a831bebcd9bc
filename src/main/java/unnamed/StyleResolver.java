package unnamed;

/** The app's text style at a size, with the theme's regular weight (AppTheme.textStyle). */
public final class StyleResolver {
    private StyleResolver() {
    }

    public static ResolvedStyle resolve(int size, FontWeights weight, Composer composer, int defaults) {
        return AppTheme.textStyle(size, weight, composer, defaults);
    }
}

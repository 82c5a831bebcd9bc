package unnamed;

/**
 * The theme colours as AppComponents reads them: the content (text) colour, whether the theme is
 * dark, and the text scale. It is a ThemeColors, so the screens that read AppTheme.LOCAL_COLORS as
 * ThemeColors and AppComponents (as TextActionTokens) share one composition local.
 */
public class TextActionTokens extends ThemeColors {
    public static final TextActionTokens DEFAULT = new TextActionTokens(ThemeColors.DEFAULT.textColor(), true, 1.0F, 1.0F);

    public final long contentColor;
    public final boolean darkTheme;
    public final float textScale;
    public final float labelScale;

    public TextActionTokens(long contentColor, boolean darkTheme, float textScale, float labelScale) {
        super(ThemeColors.DEFAULT.accent, ThemeColors.DEFAULT.primary, contentColor, ThemeColors.DEFAULT.muted(),
                ThemeColors.DEFAULT.secondary());
        this.contentColor = contentColor;
        this.darkTheme = darkTheme;
        this.textScale = textScale;
        this.labelScale = labelScale;
    }

    /** The colour of borders and separators: the theme's muted colour. */
    public long outlineColor() {
        return muted();
    }
}

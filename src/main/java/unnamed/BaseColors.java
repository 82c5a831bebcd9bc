package unnamed;

/** The chat screen's fixed colours (packed): background, bright text, panels, danger. */
public final class BaseColors {
    public static final long BACKGROUND = Colors.background;
    public static final long BRIGHT = Colors.foreground;
    public static final long PANEL = Colors.inputBackground;
    public static final long CARD = Colors.inputBackground;
    public static final long DANGER = Palette.DANGER;
}

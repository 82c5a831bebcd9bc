package unnamed;

/** The group members sheet's packed colours: muted text, the menus' surface, and danger (burn). */
public final class ColorTokens {
    public static final long MUTED = Palette.SUBTLE;
    public static final long SURFACE = ColorValues.ofValue(0xFF101410L);
    public static final long DANGER = Palette.DANGER;

    private ColorTokens() {
    }
}

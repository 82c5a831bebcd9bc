package unnamed;

/** The home screen's fixed colours, packed as ColorValues keeps them. */
public final class Colors {
    public static final long background = ColorValues.ofValue(0xFF000000L);
    public static final long foreground = ColorValues.ofValue(0xFF33FF66L);
    public static final long inputBackground = ColorValues.ofValue(0xFF0F1A12L);
    /** The image viewer's backdrop. */
    public static final long DEFAULT = background;

    public static long withAlpha(float alpha, long color) {
        return ColorValues.withAlpha(alpha, color);
    }

    private Colors() {
    }
}

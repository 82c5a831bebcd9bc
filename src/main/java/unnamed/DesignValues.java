package unnamed;

/** The shared design values of AppComponents: the accent colour and the shapes of surfaces and fields. */
public final class DesignValues {
    public static final long ACCENT_COLOR = ThemeColors.DEFAULT.accent;
    public static final Object SURFACE_SHAPE = Shapes.rounded(12.0F);
    public static final Object FIELD_SHAPE = Shapes.rounded(8.0F);

    private DesignValues() {
    }
}

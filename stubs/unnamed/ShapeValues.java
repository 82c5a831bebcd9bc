// Compose foundation stand-in: the rounded shape AppComponents outlines its fields and surfaces with (RoundedCornerShape).
package unnamed;

public final class ShapeValues {
    public static final Object ROUNDED = Shapes.rounded(6.0F);

    private ShapeValues() {
    }
}

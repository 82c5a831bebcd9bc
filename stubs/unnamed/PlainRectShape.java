// Compose UI stand-in: RectangleShape.
package unnamed;

public final class PlainRectShape {
    public static final PlainRectShape INSTANCE = new PlainRectShape();

    private PlainRectShape() {
    }
}

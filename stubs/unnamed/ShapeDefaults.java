// Compose material stand-in: the card shape the chat settings cards take.
package unnamed;

public final class ShapeDefaults {
    public static final UiShape BASE = new UiShape(8.0F);

    private ShapeDefaults() {
    }
}

// Compose text stand-in: the font style slot a section row's body passes (its code; nothing is drawn).
package unnamed;

public final class ShapeHolder {
    public final int value;

    public ShapeHolder(int value) {
        this.value = value;
    }
}

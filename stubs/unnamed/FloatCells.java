// Compose runtime stand-in under the chat screen's (ChatRenderer.kt) name: mutableFloatStateOf(0f).
package unnamed;

public final class FloatCells {
    private FloatCells() {
    }

    public static FloatCell create() {
        return new FloatCell(0.0f);
    }
}

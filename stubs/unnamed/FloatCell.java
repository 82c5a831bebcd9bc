// Compose runtime stand-in under the chat screen's (ChatRenderer.kt) name: mutableFloatStateOf (a LiveState holding a float).
package unnamed;

public class FloatCell extends LiveState implements InputHandler {
    public FloatCell(float value) {
        super(value);
    }

    public float floatValue() {
        return ((Number) getValue()).floatValue();
    }

    public void setFloatValue(float value) {
        setValue(value);
    }
}

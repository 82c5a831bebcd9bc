// Compose runtime stand-in under the chat screen's (ChatRenderer.kt) name: mutableIntStateOf (a LiveState holding a int).
package unnamed;

public class IntCell extends LiveState {
    public IntCell(int value) {
        super(value);
    }

    public int intValue() {
        return ((Number) getValue()).intValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}

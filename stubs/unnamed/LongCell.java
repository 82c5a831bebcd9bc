// Compose runtime stand-in under the chat screen's (ChatRenderer.kt) name: mutableLongStateOf (a LiveState holding a long).
package unnamed;

public class LongCell extends LiveState {
    public LongCell(long value) {
        super(value);
    }

    public long longValue() {
        return ((Number) getValue()).longValue();
    }

    public void setLongValue(long value) {
        setValue(value);
    }
}

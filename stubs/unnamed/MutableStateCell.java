// Compose runtime stand-in: mutableStateOf(value, policy) under the name a modifier node declares.
package unnamed;

public class MutableStateCell extends LiveState {
    public final StatePolicy policy;

    public MutableStateCell(Object value, StatePolicy policy) {
        super(value);
        this.policy = policy;
    }
}

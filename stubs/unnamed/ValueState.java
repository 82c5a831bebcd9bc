// Compose runtime stand-in: a readable state (State) as the sheet's current value is read.
package unnamed;

public interface ValueState {
    Object getValue();
}

// Compose runtime stand-in: a state value that can be read (State).
package unnamed;

public interface StateValue {
    Object getValue();
}

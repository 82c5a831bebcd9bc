package unnamed;

// Compose/library stand-in (ActionDispatcher kind 12, 13): a state read through its value.
public interface StateHolder {
    Object getValue();
}

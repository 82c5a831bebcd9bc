package unnamed;

// Compose/library stand-in (ActionDispatcher kind 23): a saveable state holder: its registry and pending keys.
public final class SaveableHolder {
    public final Registry registry = new Registry();
    public final java.util.Set<Object> pending = new java.util.HashSet<>();
}

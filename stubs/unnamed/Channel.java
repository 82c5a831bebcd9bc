package unnamed;

// Compose/library stand-in (ActionDispatcher kind 3): a semantics property receiver: keys set to values.
public final class Channel {
    public final java.util.Map<Object, Object> values = new java.util.HashMap<>();

    public void set(Object key, Object value) {
        values.put(key, value);
    }
}

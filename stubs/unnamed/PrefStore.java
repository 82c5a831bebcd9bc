package unnamed;

// Compose/library stand-in (ActionDispatcher kind 15): a preferences store (DataStore MutablePreferences): keys to values.
public final class PrefStore {
    public final java.util.Map<Object, Object> values = new java.util.LinkedHashMap<>();

    public void set(Object key, Object value) {
        values.put(key, value);
    }

    public java.util.Map<Object, Object> asMap() {
        return values;
    }
}

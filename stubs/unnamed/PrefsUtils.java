package unnamed;

// Compose/library stand-in (ActionDispatcher kind 15): reads a preference or its default.
public final class PrefsUtils {
    public static Object getOrDefault(PrefStore store, Cache key, Object fallback) {
        Object value = store.values.get(key);
        return value != null ? value : fallback;
    }
}

package unnamed;

// Compose/library stand-in (ActionDispatcher kind 25, 26): a map of anchors to int positions.
public final class IntMap {
    public final java.util.Map<Object, Integer> values = new java.util.HashMap<>();

    public void put(Object key, int value) {
        values.put(key, value);
    }
}

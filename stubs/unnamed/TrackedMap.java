// Collection stand-in: a hash map that counts its modifications, so its iterators can fail fast
// (the builder of a persistent or state map).
package unnamed;

import java.util.HashMap;

public class TrackedMap extends HashMap<Object, Object> {
    private final TrackedState state = new TrackedState();

    public TrackedState state() {
        return state;
    }

    @Override
    public Object put(Object key, Object value) {
        state.modCount++;
        return super.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        state.modCount++;
        return super.remove(key);
    }

    @Override
    public void clear() {
        state.modCount++;
        super.clear();
    }
}

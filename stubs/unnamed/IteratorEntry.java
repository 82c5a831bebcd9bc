// Collection stand-in: the entry a map iterator returned last; setting its value writes to the map.
package unnamed;

import java.util.Map;

public final class IteratorEntry implements Map.Entry<Object, Object> {
    private final Object key;
    private Object value;
    private final MapEntryIterator iterator;

    public IteratorEntry(MapEntryIterator iterator) {
        this.iterator = iterator;
        this.key = iterator.previousEntry.getKey();
        this.value = iterator.previousEntry.getValue();
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        Object old = value;
        value = newValue;
        iterator.map.put(key, newValue);
        iterator.expectedModCount = iterator.map.state().modCount;
        return old;
    }
}

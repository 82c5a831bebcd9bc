// kotlin stdlib stand-in: the map builder behind buildMap and buildSet (kotlin.collections.builders.MapBuilder), entries kept in insertion order.
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public final class HashMapBacking extends AbstractMap implements Serializable {
    public static final HashMapBacking EMPTY = new HashMapBacking(0);

    static {
        EMPTY.readOnly = true;
    }

    public Object[] keys;
    /** Created on the first value write, sized like keys. */
    public Object[] values;
    public int entryCount;
    public int modCount;
    private boolean readOnly;

    public HashMapBacking() {
        this(8);
    }

    public HashMapBacking(int capacity) {
        this.keys = new Object[capacity];
    }

    /** Freezes the builder; later writes throw. */
    public final Map build() {
        checkMutable();
        readOnly = true;
        return this;
    }

    public final void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** The index of key, or -1. */
    public final int findKey(Object key) {
        // Keys are found by a linear equals scan over the filled slots, whereas Kotlin's map
        // builder finds them through a hash table.
        for (int i = 0; i < entryCount; i++) {
            if (ObjectsUtil.areEqual(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** The index of a newly added key, or -(index + 1) when the key was already present. */
    public final int addKey(Object key) {
        checkMutable();
        int index = findKey(key);
        if (index >= 0) {
            return -index - 1;
        }
        if (entryCount == keys.length) {
            int capacity = Math.max(8, keys.length * 2);
            keys = java.util.Arrays.copyOf(keys, capacity);
            if (values != null) {
                values = java.util.Arrays.copyOf(values, capacity);
            }
        }
        keys[entryCount] = key;
        modCount++;
        return entryCount++;
    }

    public final void removeKeyAt(int index) {
        // Later entries shift down one slot, so insertion order stays contiguous; Kotlin's builder
        // instead marks the removed slot and leaves it in place.
        int tail = entryCount - index - 1;
        System.arraycopy(keys, index + 1, keys, index, tail);
        keys[entryCount - 1] = null;
        if (values != null) {
            System.arraycopy(values, index + 1, values, index, tail);
            values[entryCount - 1] = null;
        }
        entryCount--;
        modCount++;
    }

    @Override
    public int size() {
        return entryCount;
    }

    @Override
    public boolean containsKey(Object key) {
        return findKey(key) >= 0;
    }

    @Override
    public Object get(Object key) {
        int index = findKey(key);
        return index < 0 || values == null ? null : values[index];
    }

    @Override
    public Object put(Object key, Object value) {
        int index = addKey(key);
        if (values == null) {
            values = new Object[keys.length];
        }
        if (index < 0) {
            index = -index - 1;
            Object previous = values[index];
            values[index] = value;
            return previous;
        }
        values[index] = value;
        return null;
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        int index = findKey(key);
        if (index < 0) {
            return null;
        }
        Object previous = values == null ? null : values[index];
        removeKeyAt(index);
        return previous;
    }

    @Override
    public void clear() {
        checkMutable();
        java.util.Arrays.fill(keys, 0, entryCount, null);
        if (values != null) {
            java.util.Arrays.fill(values, 0, entryCount, null);
        }
        entryCount = 0;
        modCount++;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new Iterator() {
                    private int next;

                    @Override
                    public boolean hasNext() {
                        return next < entryCount;
                    }

                    @Override
                    public Object next() {
                        if (next >= entryCount) {
                            throw new NoSuchElementException();
                        }
                        return new HashMapEntry(HashMapBacking.this, next++);
                    }

                    @Override
                    public void remove() {
                        // Nothing checks that next ran before remove here, whereas Kotlin's
                        // builder iterator throws IllegalStateException when remove comes before
                        // next.
                        checkMutable();
                        removeKeyAt(--next);
                    }
                };
            }

            @Override
            public int size() {
                return entryCount;
            }
        };
    }
}

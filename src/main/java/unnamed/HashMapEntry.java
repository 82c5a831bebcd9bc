/*
 * Map entry view over one slot of a HashMapBacking, addressed by an index into its parallel keys
 * and values arrays. It records the map's modCount at creation, and getKey, getValue and setValue
 * throw ConcurrentModificationException once the map has changed since. equals and hashCode follow
 * the Map.Entry contract, so an entry matches any entry with an equal key and value.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

import kotlin.jvm.internal.markers.KMutableMap;

public final class HashMapEntry implements Map.Entry, KMutableMap.Entry {
    public final HashMapBacking map;
    public final int index;
    public final int expectedModCount;

    public HashMapEntry(HashMapBacking map, int index) {
        this.map = map;
        this.index = index;
        this.expectedModCount = map.modCount;
    }

    public final void checkModCount() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Reads this entry's key and value, so comparing a stale entry throws.
        if (obj instanceof java.util.Map.Entry) {
            java.util.Map.Entry entry = (java.util.Map.Entry)obj;
            return ObjectsUtil.areEqual(entry.getKey(), this.getKey()) && ObjectsUtil.areEqual(entry.getValue(), this.getValue());
        }

        return false;
    }

    @Override
    public final Object getKey() {
        this.checkModCount();
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        this.checkModCount();
        Object[] values = this.map.values;
        return values[this.index];
    }

    @Override
    public final int hashCode() {
        // Key and value hashes are XORed, with null counting as 0; e.g. key hash 6 and value hash
        // 3 give 5.
        Object key = this.getKey();
        int valueHash = 0;
        int keyHash = (key == null ? 0 : key.hashCode());
        Object value = this.getValue();
        if (value != null) {
            valueHash = value.hashCode();
        }

        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object object) {
        this.checkModCount();
        HashMapBacking backing = this.map;
        backing.checkMutable();
        Object[] values = backing.values;
        // The values array may be absent; it is created on first write with the length of keys, so
        // index stays in range.
        if (values == null) {
            int capacity = backing.keys.length;
            if (capacity < 0) {
                Logger2.fail("capacity must be non-negative.");
                return null;
            }

            values = new Object[capacity];
            backing.values = values;
        }

        int position = this.index;
        Object previous = values[position];
        values[position] = object;
        // Returns the old value, which is null right after the values array was allocated.
        return previous;
    }

    @Override
    public final String toString() {
        Object key = this.getKey();
        Object value = this.getValue();
        return key + "=" + value;
    }
}

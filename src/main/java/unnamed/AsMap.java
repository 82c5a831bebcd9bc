/*
 * Map view from each key of a multimap to its stored collection of values, reading from a
 * BackingMap that may be the multimap's whole map or a narrower one. Lookups go straight to the
 * backing map and hand back the found list wrapped in WrappedCollection or
 * WrappedRandomAccessList, bound to the multimap and key. The entry set and values views are built
 * on first call and cached. keySet shares the multimap's own cached key set. Removing a key or
 * clearing empties the stored collections as well as dropping the map entries.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public final class AsMap extends AbstractMap {
    public transient EntrySet entries;
    public final transient BackingMap map;
    public final Multimap multimap;
    public transient ValuesView values;

    @Override // java.util.Map, java.util.AbstractMap
    public final void clear() {
        BackingMap map = this.map;
        Multimap multimap = this.multimap;
        // When this view covers the multimap's whole backing map, clear it directly.
        if (map == multimap.map) {
            BackingMap backingMap = multimap.map;
            // Each value collection is cleared before the map itself, so a wrapper that still
            // holds a reference to one of those collections sees it empty.
            for (Collection values : (Collection<Collection>) backingMap.values()) {
                values.clear();
            }
            backingMap.clear();
            return;
        }
        // For a narrower view, entries are removed one at a time through the iterator so that only
        // this view's keys are touched.
        EntryIterator entryIterator = new EntryIterator(this);
        while (entryIterator.hasNext()) {
            entryIterator.next();
            entryIterator.remove();
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        BackingMap backingMap = this.map;
        // Null keys or keys of the wrong type, which some maps reject with these exceptions, count
        // as absent instead of failing.
        try {
            return backingMap.containsKey(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        EntrySet entrySet = this.entries;
        if (entrySet == null) {
            EntrySet entrySet2 = new EntrySet(this);
            this.entries = entrySet2;
            return entrySet2;
        }
        return entrySet;
    }

    @Override // java.util.AbstractMap
    public final boolean equals(Object obj) {
        return this == obj || this.map.equals(obj);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        BackingMap backingMap = this.map;
        WrappedCollection wrappedCollection = null;
        Object value = null;
        try {
            value = backingMap.get(obj);
        } catch (ClassCastException | NullPointerException unused) {
        }
        // A failed or missed lookup leaves value null, so get returns null for unknown, null or
        // wrong-typed keys.
        Collection collection = (Collection) value;
        if (collection != null) {
            // The stored collection is cast to List, so a non-List value throws
            // ClassCastException; RandomAccess lists get the random-access wrapper.
            List list = (List) collection;
            wrappedCollection = list instanceof RandomAccess ? new WrappedRandomAccessList(this.multimap, obj, list, null) : new WrappedCollection(this.multimap, obj, list, null);
        }
        return wrappedCollection;
    }

    @Override // java.util.AbstractMap
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set keySet() {
        // Using the multimap's keySetCache means this view and the multimap's keySet return the
        // same object.
        Multimap multimap = this.multimap;
        EntrySet entrySet = multimap.keySetCache;
        if (entrySet == null) {
            entrySet = new EntrySet(multimap, multimap.map);
            multimap.keySetCache = entrySet;
        }
        return entrySet;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        // The removed values are copied into a fresh list before the stored collection is cleared,
        // so the caller gets a snapshot while anything still pointing at the old collection sees
        // it empty; an absent key gives null.
        Collection collection = (Collection) this.map.remove(obj);
        if (collection != null) {
            ArrayList arrayList = new ArrayList(3);
            arrayList.addAll(collection);
            collection.size();
            collection.clear();
            return arrayList;
        }
        return null;
    }

    @Override // java.util.Map
    public final int size() {
        return this.map.size();
    }

    @Override // java.util.AbstractMap
    public final String toString() {
        return this.map.toString();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection values() {
        ValuesView valuesView = this.values;
        if (valuesView == null) {
            ValuesView valuesView2 = new ValuesView(this);
            this.values = valuesView2;
            return valuesView2;
        }
        return valuesView;
    }

    public AsMap(Multimap multimap, BackingMap backingMap) {
        this.multimap = multimap;
        this.map = backingMap;
    }
}

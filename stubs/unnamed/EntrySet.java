// Guava stand-in (AbstractMapBasedMultimap's AsMap entry set and KeySet): built from an AsMap it holds the view's entries,
// built from a multimap and its backing map it holds the keys; removing an entry or key empties its value collection.
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

public final class EntrySet extends AbstractSet {
    public final AsMap asMap;
    public final BackingMap map;

    public EntrySet(AsMap asMap) {
        this.asMap = asMap;
        this.map = asMap.map;
    }

    public EntrySet(Multimap multimap, BackingMap map) {
        this.asMap = null;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        if (asMap != null) {
            return new EntryIterator(asMap);
        }
        Iterator keys = map.entrySet().iterator();
        return new Iterator() {
            java.util.Map.Entry current;

            @Override
            public boolean hasNext() {
                return keys.hasNext();
            }

            @Override
            public Object next() {
                current = (java.util.Map.Entry) keys.next();
                return current.getKey();
            }

            @Override
            public void remove() {
                Collection values = (Collection) current.getValue();
                keys.remove();
                values.clear();
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }
}

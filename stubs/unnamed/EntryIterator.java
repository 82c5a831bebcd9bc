// Guava stand-in (AbstractMapBasedMultimap's AsMap entry iterator): walks the backing map, handing out each key with its
// wrapped value collection; remove() drops the key and empties its collection.
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator {
    public final AsMap asMap;
    public final Iterator delegate;
    public Collection collection;

    public EntryIterator(AsMap asMap) {
        this.asMap = asMap;
        this.delegate = asMap.map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        Map.Entry entry = (Map.Entry) delegate.next();
        collection = (Collection) entry.getValue();
        Object key = entry.getKey();
        return new AbstractMap.SimpleImmutableEntry(key, asMap.get(key));
    }

    @Override
    public void remove() {
        if (collection == null) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        delegate.remove();
        collection.clear();
        collection = null;
    }
}

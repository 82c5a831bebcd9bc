// Guava stand-in (the values view of AbstractMapBasedMultimap's AsMap): each key's wrapped value collection.
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class ValuesView extends AbstractCollection {
    public final AsMap asMap;

    public ValuesView(AsMap asMap) {
        this.asMap = asMap;
    }

    @Override
    public Iterator iterator() {
        Iterator entries = new EntryIterator(asMap);
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                return ((Map.Entry) entries.next()).getValue();
            }

            @Override
            public void remove() {
                entries.remove();
            }
        };
    }

    @Override
    public int size() {
        return asMap.size();
    }
}

// kotlin stdlib stand-in: the key iterator of the map builder (kotlin.collections.builders.MapBuilder.KeysItr).
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Unlike MapBuilder's KeysItr, this stub does not skip slots of removed entries, and remove does
 * not check for concurrent modification first.
 */
public final class KeyIterator implements Iterator {
    private final HashMapBacking map;
    private int index;
    private int lastIndex = -1;
    private int expectedModCount;

    public KeyIterator(HashMapBacking map, byte kind) {
        this.map = map;
        this.expectedModCount = map.modCount;
    }

    @Override
    public boolean hasNext() {
        return index < map.entryCount;
    }

    @Override
    public Object next() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (index >= map.entryCount) {
            throw new NoSuchElementException();
        }
        lastIndex = index++;
        return map.keys[lastIndex];
    }

    @Override
    public void remove() {
        if (lastIndex < 0) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        map.checkMutable();
        map.removeKeyAt(lastIndex);
        index = lastIndex;
        lastIndex = -1;
        expectedModCount = map.modCount;
    }
}

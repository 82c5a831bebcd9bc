// kotlin stdlib stand-in (ArrayIterator): walks an object array or an ArraySource from the first element to the last.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator {
    public final Object[] array;
    public final ArraySource source;
    public int index;

    public ArrayIterator(Object[] array) {
        this.array = array;
        this.source = null;
    }

    public ArrayIterator(ArraySource source) {
        this.array = null;
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return index < (array != null ? array.length : source.getSize());
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return array != null ? array[index++] : source.get(index++);
    }
}

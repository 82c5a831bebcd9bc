// kotlin stdlib stand-in: an iterator over a list, handing on to the list's own iterator.
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class WrappedIterator implements Iterator {
    public final Iterator delegate;

    public WrappedIterator(List list) {
        this.delegate = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}

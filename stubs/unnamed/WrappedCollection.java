// Guava stand-in (AbstractMapBasedMultimap's WrappedList): a live list view of one key's values in a multimap.
package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * Passes get, size, set, add and remove straight to delegate; unlike Guava's WrappedList, it never
 * updates or rereads the multimap or ancestor.
 */
public class WrappedCollection extends AbstractList {
    public final Multimap multimap;
    public final Object key;
    public final List delegate;
    public final WrappedCollection ancestor;

    public WrappedCollection(Multimap multimap, Object key, List delegate, WrappedCollection ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Object set(int index, Object element) {
        return delegate.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        delegate.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return delegate.remove(index);
    }
}

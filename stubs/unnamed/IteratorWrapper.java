// kotlin stdlib stand-in: an iterator that hands on to the iterator it wraps (kind names the wrapping site).
package unnamed;

import java.util.Iterator;

public final class IteratorWrapper implements Iterator {
    public final Iterator source;
    public final byte kind;

    public IteratorWrapper(Iterator source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}

// Library stand-in: base of read-only list iterators; removal is always rejected.
package unnamed;

public abstract class ListIteratorBase {
    public final byte kind;

    public ListIteratorBase(byte kind) {
        this.kind = kind;
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

// Library stand-in: a holder of an index array, iterated by MultiSourceIterable.
package unnamed;

public final class MapXKt {
    public final Object[] index;

    public MapXKt(Object[] index) {
        this.index = index;
    }
}

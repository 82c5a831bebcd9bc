// Collection stand-in: a map's modification count, which its iterators check.
package unnamed;

public final class TrackedState {
    public int modCount;
}

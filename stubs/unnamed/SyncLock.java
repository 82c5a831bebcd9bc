// Library stand-in: a lock object created with its flag bits; EmptyIntArrays creates one when it loads.
package unnamed;

public final class SyncLock {
    public final int flags;

    public SyncLock(int flags) {
        this.flags = flags;
    }
}

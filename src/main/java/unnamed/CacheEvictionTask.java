/*
 * Clears one entry of a RingCache when run, holding the cache's monitor so the check and the clear
 * cannot interleave with other code synchronized on the cache.
 */
package unnamed;

public final class CacheEvictionTask implements Task {
    public final RingCache cache;
    public final long index;
    public final Object item;
    public final Waiter callback;

    public CacheEvictionTask(RingCache cache, long index, Object item, Waiter callback) {
        this.cache = cache;
        this.index = index;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final void run() {
        RingCache ringCache = this.cache;
        synchronized (ringCache) {
            long j = this.index;
            // Indices below headIndex are already out of the window, so nothing is done for them.
            // The slot is the index masked by buffer length minus one, e.g. index 13 in a buffer
            // of 8 maps to slot 5.
            if (j >= ringCache.headIndex()) {
                Object[] objArr = ringCache.buffer;
                // The slot is only cleared while it still holds this task.
                if (objArr[((int) j) & (objArr.length - 1)] != this) {
                    return;
                }
                ArrayOps.setAt(objArr, j, ArrayOps.EMPTY_SLOT);
                ringCache.cleanupTail();
            }
        }
    }
}

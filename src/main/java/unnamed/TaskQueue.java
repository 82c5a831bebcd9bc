/*
 * Lock-free task queue built on a chain of LockFreeSegment objects, with the current one held in
 * _cur$volatile and read through Unsafe at curOffset. enqueue, close and poll each act on the
 * current segment. When that segment cannot serve the call, they try a CAS to move cur to
 * cur.next() and then retry on whatever cur is now. The CAS gives up as soon as another thread has
 * already moved cur.
 */
package unnamed;

public class TaskQueue {

    public static final long curOffset;

    static {
        try {
            // Looks up the offset by field name, so renaming _cur$volatile makes class
            // initialization fail.
            curOffset = UnsafeAccess.UNSAFE.objectFieldOffset(TaskQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public final boolean enqueue(Runnable task) {
        while (true) { // lock-free loop on cur
            LockFreeSegment cur = (LockFreeSegment) UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset);
            switch (cur.tryAddTask(task)) {
                case 0:
                    return true; // added
                // Code 1 means this segment takes no more tasks, so cur advances and the add is
                // tried again. Any other code also loops.
                case 1:
                    LockFreeSegment next = cur.next();
                    // Keeps retrying only while cur still holds this segment and stops once
                    // another thread has replaced it.
                    while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, curOffset, cur, next)) {
                        if (UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset) != cur) {
                            break;
                        }
                    }
                    break;
                case 2:
                    return false; // queue closed for this type of task
            }

        }
    }

    public final void close() {
        while (true) { // lock-free loop on cur
            LockFreeSegment cur = (LockFreeSegment) UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset);
            // Closes the current segment; one that cannot be closed (frozen) moves cur to the next.
            if (cur.close()) return; // all set, done
            LockFreeSegment next = cur.next();
            while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, curOffset, cur, next)) {
                if (UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset) != cur) {
                    break;
                }
            }

        }
    }

    public final int size() {
        LockFreeSegment cur = (LockFreeSegment) UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset);

        long seg = UnsafeAccess.UNSAFE.getLongVolatile(cur, LockFreeSegment.stateOffset);
        // The state packs head in the low 30 bits and tail in bits 30 to 59. Masking the
        // difference handles wraparound: head 0x3ffffffe with tail 1 gives 3. Only the current
        // segment is counted.
        int tail = (int) ((seg & 0xfffffffc0000000L) >> 30);
        int head = (int) (seg & 0x3fffffffL);
        return 0x3fffffff & tail - head;
    }

    public final Object poll() {
        while (true) { // lock-free loop on cur
            LockFreeSegment cur = (LockFreeSegment) UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset);
            Object task = cur.pollSlot();
            // The EMPTY sentinel means this segment has nothing to give, so cur advances and
            // polling continues on the next one.
            if (task != LockFreeSegment.EMPTY) return task;
            LockFreeSegment next = cur.next();
            while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, curOffset, cur, next)) {
                if (UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset) != cur) break;
            }

        }
    }

    /**
     * Initial segment, created with 8 and false.
     */
    private volatile Object _cur$volatile = new LockFreeSegment(8, false);

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package unnamed;

public abstract class EmptyIntArrays {

    /**
     * One shared zero-length array; it has no elements, so no holder can change it.
     */
    public static final int[] EMPTY_INTS;


    static {
        // the instance is discarded; only the constructor call matters
        new SyncLock(0);
        EMPTY_INTS = new int[0];
    }

}

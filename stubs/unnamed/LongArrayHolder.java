// Kotlin collection stand-in: the shared empty long array (an empty LongList's storage).
package unnamed;

public final class LongArrayHolder {
    public static final long[] EMPTY = new long[0];

    private LongArrayHolder() {
    }
}

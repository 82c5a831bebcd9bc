// Stand-in for androidx.collection.SparseArrayCompat: values under int keys, kept sorted by key (read side).
package unnamed;

public final class IndexedArray {
    public int[] keys = new int[0];
    public Object[] values = new Object[0];
    public int size;

    public Object valueAt(int index) {
        return values[index];
    }

}

package unnamed;

/// Stateless lookup helpers for [SortedKey] sequences.
public abstract class SortedKeys {

    /// Binary search over entries sorted by key.
    ///
    /// @return index of the entry with the given key, or otherwise of the entry where the search stopped.
    public static final int findIndex(int key, SortedArray array) {
        // An empty array gives hi = -1 and returns 0.
        int hi = array.size - 1;
        int lo = 0;
        while (lo < hi) {
            int mid = (hi - lo) / 2 + lo;
            int curKey = ((SortedKey) array.content[mid]).key;
            if (curKey == key) return mid;
            if (curKey < key) {
                lo = mid + 1;
                // lo is at most hi here, so the read stays in range. For keys 10, 20, 30 and key
                // 25, this returns 1, the entry for 20.
                if (key < ((SortedKey) array.content[lo]).key) return mid;
            } else {
                hi = mid - 1;
            }
        }
        return lo;
    }
}

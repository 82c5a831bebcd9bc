// Compose runtime stand-in: an entry of a key-sorted array.
package unnamed;

public class SortedKey {
    public final int key;

    public SortedKey(int key) {
        this.key = key;
    }
}

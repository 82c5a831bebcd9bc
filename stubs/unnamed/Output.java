// Compose runtime stand-in: the slot writer a change-list operation writes to (no slot table is kept
// by the Compose stand-in, so nothing implements it).
package unnamed;

public interface Output {
    void emit(int value);

    /** The group index an anchor marks. */
    int anchorIndex(Anchor anchor);

    /** Moves the write position to the group at index. */
    void seek(int index);

    /** Starts writing the current group. */
    void startGroup();

    /** Stores a value in the current group under the given key. */
    void set(GroupValueKey key, Object value);

    /** Ends the current group. */
    void endGroup();

    /** Ends writing. */
    void finish();
}

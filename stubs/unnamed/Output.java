// Compose runtime stand-in: the slot writer a change-list operation writes to (no slot table is kept
// by the Compose stand-in, so nothing implements it).
package unnamed;

public interface Output {
    void emit(int value);

    /** The group index an anchor marks. */
    int c(tn1 anchor);

    /** Moves the write position to the group at index. */
    void k(int index);

    /** Starts writing the current group. */
    void d();

    /** Stores a value in the current group under the given key. */
    void z(fy3 key, Object value);

    /** Ends the current group. */
    void j();

    /** Ends writing. */
    void finish();
}

/*
 * State type that adds a lock flag and an integer level.
 */
package unnamed;

public interface GroupState extends StateBase {
    boolean isLocked();

    int getLevel();
}

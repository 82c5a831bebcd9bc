// Compose runtime stand-in: the changed flags handed to a restarted composable (updateChangedFlags).
// The root recomposes whole and every body runs, so the flags pass through as they are.
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return flags;
    }
}

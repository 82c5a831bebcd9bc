// Compose animation stand-in (renderer stand-in, nothing is drawn over time): animateFloatAsState
// under the chat screen's name; the state holds the target at once.
package unnamed;

public final class Animations {
    private Animations() {
    }

    public static StateValue animateFloat(float target, Object spec, Composer composer, int changed, int defaults) {
        return () -> target;
    }

    /**
     * The animation of an item's placeable at index is told its item moved without being measured
     * again; the stand-in runs no item animations (there are none to move), so nothing changes.
     */
    public static void update(Object itemAnimations, int index) {
    }
}

// Compose animation stand-in (renderer stand-in, nothing is drawn over time): animateFloatAsState
// under the chat screen's name; the state holds the target at once.
package unnamed;

public final class Animations {
    private Animations() {
    }

    public static StateValue animateFloat(float target, Object spec, Composer composer, int changed, int defaults) {
        return () -> target;
    }
}

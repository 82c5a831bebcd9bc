// Compose UI stand-in: a focus target node (FocusTargetNode) with its focusability and state;
// bits of defaults mark arguments left at their defaults.
package unnamed;

public final class EmptyState extends BaseMeasurer {
    public final int focusability;
    public final Object onFocusChange;

    public EmptyState(int focusability, Object onFocusChange, int defaults) {
        this.focusability = (defaults & 1) != 0 ? 1 : focusability;
        this.onFocusChange = (defaults & 2) != 0 ? null : onFocusChange;
    }
}

// Compose material stand-in: a modal bottom sheet's state (SheetState): whether it is shown and
// whether it skips the half-expanded position.
package unnamed;

public final class SheetState {
    public final boolean skipPartiallyExpanded;
    public final MutableLiveState<Boolean> visible = new MutableLiveState<>(true);

    public SheetState(boolean skipPartiallyExpanded) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
    }

    public boolean isVisible() {
        return visible.getValue();
    }
}

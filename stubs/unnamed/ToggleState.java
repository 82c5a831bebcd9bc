// Compose animation stand-in: MutableTransitionState of the dropdown menu: checked is the target (expanded),
// pressed the current state. Nothing animates, so the menu's content sets current to target when it composes.
package unnamed;

public final class ToggleState {
    public final MutableLiveState checked;
    public final MutableLiveState pressed;

    public ToggleState(Boolean initial) {
        this.checked = new MutableLiveState(initial);
        this.pressed = new MutableLiveState(initial);
    }
}

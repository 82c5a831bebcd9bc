// Compose ui stand-in: PopupProperties (whether the popup takes focus) under the name the dropdown menu declares.
package unnamed;

public final class SwitchState {
    public final boolean focusable;

    public SwitchState(boolean focusable) {
        this.focusable = focusable;
    }
}

package unnamed;

// Compose/library stand-in (ActionDispatcher kind 24): a text field's selection manager.
public class TextFieldSelection {
    public TextFieldState layoutState;
    public Entry value;
    public boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public Entry currentValue() {
        return value;
    }
}

// Compose foundation stand-in: a text field's legacy state (LegacyTextFieldState), as TaskLambda kind 3 starts its
// input session from it.
package unnamed;

public final class InputFieldState {
    public final EditBuffer editBuffer = new EditBuffer();
    public ValueCallback valueCallback;
    public ValueCallback actionCallback;
    public InputSession session;
    public boolean active;

    public boolean isActive() {
        return active;
    }
}

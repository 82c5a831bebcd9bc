// Compose UI stand-in: the platform side of text input (PlatformTextInputService); no keyboard here.
package unnamed;

public interface PlatformInputService {
    void startInput(Entry value, InputOptions options, EditCallback onEditCommand, ValueCallback onImeAction);
}

// Compose UI stand-in: the IME options a text input session starts with (ImeOptions).
package unnamed;

public final class InputOptions {
}

// Compose text input stand-in: turns a field's text into the text it shows (VisualTransformation).
package unnamed;

public interface KeyProvider {
    MaskedText provide(StyledText source);
}

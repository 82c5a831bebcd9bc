// Compose text input stand-in: one edit the input method asks of a text field's buffer.
package unnamed;

public interface EditCommand {
    void apply(EditingBuffer buffer);
}

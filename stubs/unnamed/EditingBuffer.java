// Compose text input stand-in: a text field's text with its composing region (-1 when none).
package unnamed;

public final class EditingBuffer {
    public final StringBuilder text;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditingBuffer(String text) {
        this.text = new StringBuilder(text);
    }

    public void setComposition(int start, int end) {
        compositionStart = start;
        compositionEnd = end;
    }
}

package unnamed;

// Compose/library stand-in (ActionDispatcher kind 8): laid-out text (TextLayoutResult): paragraph, input, size; no paths are drawn.
public class TextLayout {
    public Scale paragraph;
    public Placeable input;
    public long size;

    public Object pathForRange(int start, int end) {
        return new android.graphics.Path();
    }

    public boolean hasOverflow() {
        return false;
    }
}

package unnamed;

// Compose/library stand-in (ActionDispatcher kind 8): the paint of a selection highlight: its colour.
public final class HighlightPaint {
    public long color;

    public void setColor(long color) {
        this.color = color;
    }
}

package unnamed;

// Compose/library stand-in (ActionDispatcher kind 8, 24): a text field's layout state (LegacyTextFieldState): layout, highlight and preview ranges, the paint.
public final class TextFieldState {
    public LayoutResult layout;
    public final MutableLiveState selectionState = new MutableLiveState(new TextRange(0L));
    public final MutableLiveState previewState = new MutableLiveState(new TextRange(0L));
    public final HighlightPaint highlightPaint = new HighlightPaint();
    public long highlightColor = 16L;

    public LayoutResult layoutResult() {
        return layout;
    }
}

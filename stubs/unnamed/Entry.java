package unnamed;

// Compose/library stand-in (ActionDispatcher kind 2, 8): a text field's value (TextFieldValue): its text and packed selection.
public final class Entry {
    public final Alignment content;
    public final long selection;

    public Entry(Alignment content, long selection) {
        this.content = content;
        this.selection = selection;
    }
}

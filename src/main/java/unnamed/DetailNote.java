package unnamed;

/** A note line in the details panel. */
public final class DetailNote extends DetailItem {
    public final String text;

    public DetailNote(String text) {
        this.text = text;
    }
}

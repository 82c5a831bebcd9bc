package unnamed;

/** A section title in the details panel. */
public final class DetailSection extends DetailItem {
    public final String title;

    public DetailSection(String title) {
        this.title = title;
    }
}

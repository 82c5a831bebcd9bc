package unnamed;

/** A label and its value in the details panel. */
public final class DetailRow extends DetailItem {
    public final String label;
    public final String value;

    public DetailRow(String label, String value) {
        this.label = label;
        this.value = value;
    }
}

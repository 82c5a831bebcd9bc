package unnamed;

/** A warning line in the details panel. */
public final class DetailWarning extends DetailItem {
    public final String text;

    public DetailWarning(String text) {
        this.text = text;
    }
}

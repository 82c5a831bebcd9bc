package unnamed;

/** The closing disclaimer of the details panel: what cleaning a file's metadata leaves in it. */
public final class DetailDisclaimer extends DetailItem {
    public static final DetailDisclaimer INSTANCE = new DetailDisclaimer();

    private DetailDisclaimer() {
    }
}

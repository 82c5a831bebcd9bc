package unnamed;

/** No desktop is linked or linking. */
public final class LinkIdle extends LinkState {
    public static final LinkIdle INSTANCE = new LinkIdle();

    private LinkIdle() {
    }
}

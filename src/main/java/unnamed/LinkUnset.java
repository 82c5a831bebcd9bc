package unnamed;

/** LinkIdle under the name the settings rows compare with. */
public final class LinkUnset {
    private LinkUnset() {
    }

    public static final LinkState INSTANCE = LinkIdle.INSTANCE;
}

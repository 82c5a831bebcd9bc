package unnamed;

/** A contact code (pyro-add:) that cannot be read. */
public final class UnreadableContactCode {
    public static final UnreadableContactCode INSTANCE = new UnreadableContactCode();

    private UnreadableContactCode() {
    }
}

package unnamed;

/** A code that looks like an access key but is not a valid one. */
public final class NotAnAccessKey {
    public static final NotAnAccessKey INSTANCE = new NotAnAccessKey();

    private NotAnAccessKey() {
    }
}

package unnamed;

/** The last link attempt failed with this message. */
public final class LinkError extends LinkState {
    public final String message;

    public LinkError(String message) {
        this.message = message;
    }
}

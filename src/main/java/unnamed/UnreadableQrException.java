package unnamed;

/** The scanned text is not a well-formed pyro-link code. */
public final class UnreadableQrException extends LinkException {
    public UnreadableQrException(String message) {
        super(message, null);
    }
}

package unnamed;

/** The key agreement with a linking desktop failed. */
public final class LinkCryptoException extends LinkException {
    public LinkCryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}

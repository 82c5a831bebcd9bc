package unnamed;

/** The link code names another chat server than the one this account uses. */
public final class DifferentServerException extends LinkException {
    public DifferentServerException(String host) {
        super("link code for another server: " + host, null);
    }
}

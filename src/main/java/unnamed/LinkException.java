package unnamed;

/** A desktop link QR that can't be used. */
public class LinkException extends Exception {
    public LinkException(String message, Throwable cause) {
        super(message, cause);
    }
}

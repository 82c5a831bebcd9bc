package unnamed;

/**
 * The backup passphrase does not open the backup.
 */
public final class WrongPassphraseException extends StoreException {
    public WrongPassphraseException(String message, Throwable cause) {
        super(message, cause);
    }
}

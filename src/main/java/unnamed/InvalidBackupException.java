package unnamed;

/**
 * The file is not a backup of this app.
 */
public final class InvalidBackupException extends StoreException {
    public InvalidBackupException(String message, Throwable cause) {
        super(message, cause);
    }
}

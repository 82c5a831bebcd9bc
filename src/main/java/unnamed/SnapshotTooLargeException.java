package unnamed;

/**
 * The serialized state is too large for a vault slot half.
 */
public final class SnapshotTooLargeException extends StoreException {
    public final int size;

    public SnapshotTooLargeException(int size) {
        super("state of " + size + " bytes is too large for the vault", null);
        this.size = size;
    }
}

package unnamed;

/**
 * No slot of the vault container can take another account's state now.
 */
public final class SlotUnavailableException extends StoreException {
    public SlotUnavailableException() {
        super("no vault slot is available", null);
    }
}

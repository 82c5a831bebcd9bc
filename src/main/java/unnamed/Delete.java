package unnamed;

/**
 * Wire.Out "delete"; no first-commit code gives it fields.
 */
public final class Delete extends OutgoingMessage {
    public Delete() {
    }
}

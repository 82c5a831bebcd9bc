package unnamed;

/**
 * Wire.Out "edit"; no first-commit code gives it fields.
 */
public final class Edit extends OutgoingMessage {
    public Edit() {
    }
}

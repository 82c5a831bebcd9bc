package unnamed;

/**
 * Wire.Out "subscribe"; no first-commit code gives it fields.
 */
public final class Subscribe extends OutgoingMessage {
    public Subscribe() {
    }
}

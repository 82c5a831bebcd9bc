package unnamed;

/**
 * Wire.Out "unsubscribe"; no first-commit code gives it fields.
 */
public final class Unsubscribe extends OutgoingMessage {
    public Unsubscribe() {
    }
}

package unnamed;

/**
 * Wire.Out "notify"; no first-commit code gives it fields.
 */
public final class Notify extends OutgoingMessage {
    public Notify() {
    }
}

package unnamed;

/**
 * Wire.Out "seen"; no first-commit code gives it fields.
 */
public final class Seen extends OutgoingMessage {
    public Seen() {
    }
}

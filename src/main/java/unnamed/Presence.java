package unnamed;

/**
 * Wire.Out "presence"; no first-commit code gives it fields.
 */
public final class Presence extends OutgoingMessage {
    public Presence() {
    }
}

package unnamed;

/**
 * Thrown when parsing an invalid proto wire format message tag.
 */
public final class InvalidWireTypeException extends ProtocolException {

  /**
   * The message is always the same fixed text, and no cause is attached.
   */
  public InvalidWireTypeException() {
    super("Protocol message tag had invalid wire type.");
  }
}

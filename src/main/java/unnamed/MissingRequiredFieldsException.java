package unnamed;

/// Thrown when a message is missing required fields.
public final class MissingRequiredFieldsException extends RuntimeException {
    /**
     * The message never says which of the fields were missing.
     */
    public MissingRequiredFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}

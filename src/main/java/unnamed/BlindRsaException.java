package unnamed;

/**
 * A message that cannot be blinded under the issuer's key.
 */
public final class BlindRsaException extends Exception {
    public BlindRsaException(String message) {
        super(message);
    }
}

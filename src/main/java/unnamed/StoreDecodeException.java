/*
 * Wraps an IllegalArgumentException from decoding, putting a fixed prefix before its message and
 * keeping it as the cause.
 */
package unnamed;

public final class StoreDecodeException extends StoreException {

    public StoreDecodeException(IllegalArgumentException cause) {
        super(TextJoin.join("store decrypted but its contents did not decode: ", cause.getMessage()), cause);
    }

}

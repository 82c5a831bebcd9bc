// Stands in for the renamed blind-RSA library's signature exception.
package unnamed;

public class BlindSignatureException extends Exception {
    public BlindSignatureException(String message) {
        super(message);
    }
}

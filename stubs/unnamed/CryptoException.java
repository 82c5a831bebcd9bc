// Stands in for the renamed BouncyCastle CryptoException; hands on to bcprov's.
package unnamed;

public class CryptoException extends org.bouncycastle.crypto.CryptoException {
    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}

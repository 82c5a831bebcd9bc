// Stands in for the renamed BouncyCastle OutputLengthException; hands on to bcprov's.
package unnamed;

public class OutputLengthException extends org.bouncycastle.crypto.OutputLengthException {
    public OutputLengthException(String message, int unused) {
        super(message);
    }
}

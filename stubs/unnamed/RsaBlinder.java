// Stands in for the renamed BouncyCastle RSA core engine's input/output conversion, used to blind a message.
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.util.BigIntegers;

public class RsaBlinder {
    private RsaKeyParams key;
    private boolean forEncryption;

    public void init(boolean forEncryption, RsaKeyParams key) {
        this.forEncryption = forEncryption;
        this.key = key;
    }

    private int bitSize() {
        return key.modulus.bitLength();
    }

    public BigInteger convertInput(int length, byte[] in) {
        int maxLength = (bitSize() + 7) / 8;
        if (length > maxLength) {
            throw new org.bouncycastle.crypto.DataLengthException("input too large for RSA cipher.");
        }
        BigInteger res = new BigInteger(1, length == in.length ? in : java.util.Arrays.copyOf(in, length));
        if (res.compareTo(key.modulus) >= 0) {
            throw new org.bouncycastle.crypto.DataLengthException("input too large for RSA cipher.");
        }
        return res;
    }

    // On the encrypting side the output has the modulus's full byte length.
    public byte[] convertOutput(BigInteger result) {
        int length = forEncryption ? (bitSize() + 7) / 8 : (bitSize() - 1) / 8;
        return forEncryption ? BigIntegers.asUnsignedByteArray(length, result) : BigIntegers.asUnsignedByteArray(result);
    }
}

// Stands in for the renamed BouncyCastle RSAKeyParameters; hands on to bcprov's, with the fields the callers read.
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.RSAKeyParameters;

public class RsaKeyParams extends RSAKeyParameters {
    public final boolean isPrivate;
    public final BigInteger modulus;
    public final BigInteger publicExponent;

    public RsaKeyParams(boolean isPrivate, BigInteger modulus, BigInteger exponent) {
        super(isPrivate, modulus, exponent);
        this.isPrivate = isPrivate;
        this.modulus = modulus;
        this.publicExponent = exponent;
    }
}

package unnamed;

import java.math.BigInteger;

/**
 * The inverse of a blinding factor, kept to remove the factor from the issuer's signature.
 */
public final class Unblinder {
    public final BigInteger value;

    public Unblinder(BigInteger value) {
        this.value = value;
    }
}

// Stands in for the renamed BouncyCastle BigInteger constants.
package unnamed;

import java.math.BigInteger;

public final class BigIntegerConstants {
    public static final BigInteger ZERO = BigInteger.ZERO;
    public static final BigInteger ONE = BigInteger.ONE;

    private BigIntegerConstants() {
    }
}

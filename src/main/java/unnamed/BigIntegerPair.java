/*
 * Key made of two BigIntegers: equality needs both components equal in the same order, and the
 * hash XORs the two component hashes. Both fields must be non-null before equals or hashCode runs.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerPair implements PairKey {
    public BigInteger first;
    public BigInteger second;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BigIntegerPair) {
            BigIntegerPair pair = (BigIntegerPair) obj;
            if (pair.first.equals(this.first) && pair.second.equals(this.second)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // XOR is symmetric, so (a, b) and (b, a) hash alike though they are not equal.
        return this.first.hashCode() ^ this.second.hashCode();
    }
}

// Stands in for the renamed BouncyCastle Nat (unsigned arithmetic on arrays of 32-bit words); hands on to bcprov's Nat.
package unnamed;

import org.bouncycastle.math.raw.Nat;

public final class WordArray {
    private WordArray() {
    }

    // Adds 1 at word zPos and carries upward; returns the carry out of the top word.
    public static int incrementAt(int len, int zPos, int[] z) {
        return Nat.incAt(len, z, zPos);
    }

    // Adds the 33-bit value 2^32 + x (x at word 0, 1 at word 1); returns the carry out.
    public static int addWord(int len, int x, int[] z) {
        return Nat.add33To(len, x, z);
    }

    // Subtracts the 33-bit value 2^32 + x; returns the borrow.
    public static int subtractWord(int len, int x, int[] z) {
        return Nat.sub33From(len, x, z);
    }
}

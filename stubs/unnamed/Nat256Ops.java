// Stands in for the renamed BouncyCastle Nat256 (256-bit unsigned arithmetic on eight 32-bit words); hands on to bcprov's Nat256.
package unnamed;

import org.bouncycastle.math.raw.Nat256;

public final class Nat256Ops {
    private Nat256Ops() {
    }

    public static int add(int[] x, int[] y, int[] z) {
        return Nat256.add(x, y, z);
    }

    public static boolean gte(int[] x, int[] y) {
        return Nat256.gte(x, y);
    }

    public static void mul(int[] x, int[] y, int[] zz) {
        Nat256.mul(x, y, zz);
    }

    public static void square(int[] x, int[] zz) {
        Nat256.square(x, zz);
    }

    public static int sub(int[] x, int[] y, int[] z) {
        return Nat256.sub(x, y, z);
    }
}

// Stands in for the renamed BouncyCastle Nat256 under the name P-256 code uses; hands on to Nat256Ops.
package unnamed;

public final class NatMath {
    private NatMath() {
    }

    public static boolean greaterOrEqual(int[] x, int[] y) {
        return Nat256Ops.gte(x, y);
    }

    public static void squareWide(int[] x, int[] zz) {
        Nat256Ops.square(x, zz);
    }

    public static int sub(int[] x, int[] y, int[] z) {
        return Nat256Ops.sub(x, y, z);
    }
}

// Stands in for the renamed BouncyCastle Nat256 under the name secp256k1 code uses; hands on to Nat256Ops.
package unnamed;

public final class Words256 {
    private Words256() {
    }

    public static boolean greaterOrEqual(int[] x, int[] y) {
        return Nat256Ops.gte(x, y);
    }

    public static void square(int[] x, int[] zz) {
        Nat256Ops.square(x, zz);
    }

    public static int subtract(int[] x, int[] y, int[] z) {
        return Nat256Ops.sub(x, y, z);
    }
}

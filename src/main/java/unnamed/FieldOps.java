package unnamed;

import org.bouncycastle.math.raw.Nat192;

/**
 * The six-word (192-bit) steps of SettingsRenderer's twelve-word multiply and square, handed on
 * to BouncyCastle's Nat192.
 */
public final class FieldOps {
    private FieldOps() {
    }

    /** The low halves' product: a[0..6) * b[0..6) into p[0..12). */
    public static void multiplyLow(int[] a, int[] b, int[] p) {
        Nat192.mul(a, b, p);
    }

    /** The low half squared into p[0..12). */
    public static void squareLow(int[] a, int[] p) {
        Nat192.square(a, p);
    }

    /** Adds the words at 6 and at 12 of p to each other (both keep the sum); the carry. */
    public static int reduceHigh(int[] x, int[] p) {
        return Nat192.addToEachOther(x, 6, p, 12);
    }

    /** Adds x's six words at xOff to z's at zOff with a carry in; the carry out. */
    public static int reduceStep(int xOff, int zOff, int carry, int[] x, int[] z) {
        return Nat192.addTo(x, xOff, z, zOff, carry);
    }

    /** |high half - low half| of a into d; whether the high half was the smaller. */
    public static boolean signOf(int[] a, int[] b, int[] d) {
        return Nat192.diff(a, 6, b, 0, d, 0);
    }
}

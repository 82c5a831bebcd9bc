package unnamed;

import org.bouncycastle.math.raw.Nat;

/** The n-word carry steps of SettingsRenderer's twelve-word multiply and square, handed on to BouncyCastle's Nat. */
public final class Reducer {
    private Reducer() {
    }

    /** Adds len words of x to z at zOff; the carry. */
    public static int add(int len, int zOff, int[] x, int[] z) {
        return Nat.addTo(len, x, 0, z, zOff);
    }

    /** Subtracts len words of x from z at zOff; the borrow (-1 or 0). */
    public static int subtract(int len, int zOff, int[] x, int[] z) {
        return Nat.subFrom(len, x, 0, z, zOff);
    }

    /** Adds a carry word into z (len words) at zOff and carries it on. */
    public static int reduce(int len, int carry, int zOff, int[] z) {
        return Nat.addWordAt(len, carry, z, zOff);
    }
}

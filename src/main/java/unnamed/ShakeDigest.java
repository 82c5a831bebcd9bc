/*
 * SHAKE digest whose checking constructor limits bit strength to 128 or 256. Its name is SHAKE
 * followed by the bit length, its digest size is bitLength / 4 (64 for 256), and copy and reset
 * pass state through BaseDigest.
 */
package unnamed;

public final class ShakeDigest extends BaseDigest implements Memoable {

    public static int checkBitStrength(int bitStrength) {
        // Only 128 and 256 pass. Any other value goes to Logger2.fail, and if that returns, throw
        // null raises NullPointerException.
        if (bitStrength == 128 || bitStrength == 256) {
            return bitStrength;
        }
        Logger2.fail(Bits.concat(bitStrength, "'bitStrength' ", " not supported for SHAKE"));
        throw null;
    }

    @Override
    public final String getAlgorithmName() {
        StringBuilder sb = new StringBuilder("SHAKE");
        sb.append(this.bitLength);
        return sb.toString();
    }

    @Override
    public final int getDigestSize() {
        return this.bitLength / 4;
    }

    @Override
    public final Memoable copy() {
        return new ShakeDigest(this);
    }

    @Override
    public final OutputEngine newEngine() {
        Object instance = SwitchFactory.instance;
        getAlgorithmName();
        return new SwitchFactory((byte) 22);
    }

    @Override
    public final void reset(Memoable memoable) {
        // The cast means a Memoable that isn't a ShakeDigest throws ClassCastException.
        copyState((ShakeDigest) memoable);
    }

    public ShakeDigest(int bitStrength) {
        super(checkBitStrength(bitStrength));
    }

    /**
     * Passes bitStrength through without checkBitStrength; the second argument is unused.
     */
    public ShakeDigest(int bitStrength, int ignored) {
        super(bitStrength);
    }

    public ShakeDigest(BaseDigest baseDigest) {
        super(baseDigest);
    }
}

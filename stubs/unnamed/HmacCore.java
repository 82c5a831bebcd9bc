// Stands in for the renamed BouncyCastle HMac, whose state the callers set field by field; the hashing is bcprov's digest.
package unnamed;

import org.bouncycastle.crypto.Digest;

public class HmacCore {
    public Digest digest;
    public int digestSize;
    public int blockLength;
    public byte[] inputPad;
    public byte[] outputBuf;

    public void init(KeyParam params) {
        digest.reset();
        byte[] key = params.getKey();
        int keyLength = key.length;
        if (keyLength > blockLength) {
            digest.update(key, 0, keyLength);
            digest.doFinal(inputPad, 0);
            keyLength = digestSize;
        } else {
            System.arraycopy(key, 0, inputPad, 0, keyLength);
        }
        java.util.Arrays.fill(inputPad, keyLength, blockLength, (byte) 0);
        System.arraycopy(inputPad, 0, outputBuf, 0, blockLength);
        xorPad(inputPad, (byte) 0x36);
        xorPad(outputBuf, (byte) 0x5c);
        digest.update(inputPad, 0, blockLength);
    }

    private void xorPad(byte[] pad, byte n) {
        for (int i = 0; i < blockLength; i++) {
            pad[i] ^= n;
        }
    }

    public void update(byte in) {
        digest.update(in);
    }

    public void update(byte[] in, int off, int len) {
        digest.update(in, off, len);
    }

    public int doFinal(byte[] out) {
        return doFinal(out, 0);
    }

    /**
     * This hashes the outer pad again on every call; BouncyCastle's HMac restores a saved
     * outer-pad state when the digest is Memoable, with the same result.
     */
    public int doFinal(byte[] out, int outOff) {
        digest.doFinal(outputBuf, blockLength);
        digest.update(outputBuf, 0, outputBuf.length);
        int len = digest.doFinal(out, outOff);
        java.util.Arrays.fill(outputBuf, blockLength, outputBuf.length, (byte) 0);
        digest.update(inputPad, 0, blockLength);
        return len;
    }
}

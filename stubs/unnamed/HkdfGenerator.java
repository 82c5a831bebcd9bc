// Stands in for the renamed BouncyCastle HKDFBytesGenerator, whose state the callers set field by field: the expand step over HmacCore.
package unnamed;

public class HkdfGenerator {
    public HmacCore hmac;
    public int hashLength;
    public byte[] info;
    public int generatedBytes;
    public byte[] currentBlock;

    // T(n) = HMAC(PRK, T(n-1) | info | n)
    public void expandNext() {
        int n = generatedBytes / hashLength + 1;
        if (n >= 256) {
            throw new org.bouncycastle.crypto.DataLengthException("HKDF cannot generate more than 255 blocks of HashLen size");
        }
        if (generatedBytes != 0) {
            hmac.update(currentBlock, 0, hashLength);
        }
        if (info != null) {
            hmac.update(info, 0, info.length);
        }
        hmac.update((byte) n);
        hmac.doFinal(currentBlock, 0);
    }
}

// Stands in for the renamed BouncyCastle KeyParameter; hands on to bcprov's KeyParameter.
package unnamed;

public class KeyParam extends org.bouncycastle.crypto.params.KeyParameter {
    public KeyParam(byte[] key) {
        super(key);
    }
}

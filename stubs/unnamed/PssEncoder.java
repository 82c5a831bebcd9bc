// Stands in for the renamed BouncyCastle PSSSigner (signing side with a fixed salt); hands on to bcprov's PSSSigner.
package unnamed;

import org.bouncycastle.crypto.AsymmetricBlockCipher;

public class PssEncoder extends org.bouncycastle.crypto.signers.PSSSigner {
    public PssEncoder(AsymmetricBlockCipher cipher, org.bouncycastle.crypto.Digest contentDigest, org.bouncycastle.crypto.Digest mgfDigest, byte[] salt, byte trailer) {
        super(cipher, contentDigest, mgfDigest, salt, trailer);
    }
}

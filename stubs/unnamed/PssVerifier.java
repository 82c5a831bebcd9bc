// Stands in for the renamed BouncyCastle PSSSigner (verify side), whose state the callers set field by field; the check itself is bcprov's PSSSigner over the message hash.
package unnamed;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.crypto.signers.PSSSigner;

public class PssVerifier {
    public RsaCipherEngine engine;
    public Digest digest;
    public Digest mgfDigest;
    public Digest maskDigest;
    public int saltLength;
    public int hashLength;
    public boolean trailerPresent;
    public int trailerField;
    public byte[] buffer;
    public byte[] workBuffer;
    public byte trailer;
    private RSAKeyParameters key;

    // The content digest is fed by the caller between init and verify.
    public void init(boolean forSigning, RSAKeyParameters key) {
        this.key = key;
        digest.reset();
    }

    public boolean verify(byte[] signature) {
        digest.doFinal(buffer, 0);
        PSSSigner signer = PSSSigner.createRawSigner(engine, mgfDigest, maskDigest, saltLength, trailer);
        signer.init(false, key);
        signer.update(buffer, 0, hashLength);
        return signer.verifySignature(signature);
    }
}

// Stands in for the renamed BouncyCastle SHA-256 digest; hands on to bcprov's SHA256Digest.
package unnamed;

public class Sha256Digest extends org.bouncycastle.crypto.digests.SHA256Digest {
}

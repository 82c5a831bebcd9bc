// Stands in for the renamed BouncyCastle SHA-384 digest; hands on to bcprov's SHA384Digest.
package unnamed;

public class Digest384 extends org.bouncycastle.crypto.digests.SHA384Digest {
}

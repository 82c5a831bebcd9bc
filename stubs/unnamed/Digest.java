// Stands in for the renamed BouncyCastle SHA-384 digest used by the blind-RSA library; hands on to bcprov's SHA384Digest.
package unnamed;

public class Digest extends org.bouncycastle.crypto.digests.SHA384Digest {
}

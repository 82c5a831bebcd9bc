// BouncyCastle stand-in name: X25519 key agreement, handing on to org.bouncycastle.math.ec.rfc7748.X25519.
package unnamed;

public final class X25519 {

    /** The public key of a 32-byte private key. */
    public static byte[] publicKey(byte[] privateKey) {
        byte[] out = new byte[32];
        org.bouncycastle.math.ec.rfc7748.X25519.scalarMultBase(privateKey, 0, out, 0);
        return out;
    }

    /** Writes the shared secret into out; throws IllegalStateException for a degenerate peer key. */
    public static void agree(byte[] privateKey, byte[] peerKey, byte[] out) {
        if (!org.bouncycastle.math.ec.rfc7748.X25519.calculateAgreement(privateKey, 0, peerKey, 0, out, 0)) {
            throw new IllegalStateException("X25519 agreement is all-zero");
        }
    }
}

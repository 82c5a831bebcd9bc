/*
 * Completes an RSA blind signature with the issuer's public key. unblind multiplies the blinded
 * signature by the blinding factor modulo the modulus and left-pads the result to the modulus byte
 * length. It then checks the result as a PSS signature over the message and returns it.
 * byteLength, fixed in the constructor, drives both the input-size check and the padding.
 */
package unnamed;

import java.math.BigInteger;

public final class BlindSigner {
    /**
     * Matches the PEM header and footer lines of a public key.
     */
    public static final CompiledRegex PUBLIC_KEY_PATTERN = new CompiledRegex("-----(BEGIN|END) PUBLIC KEY-----");
    public final RsaKeyParams key;
    public final int byteLength;

    public BlindSigner(RsaKeyParams key) {
        this.key = key;
        if (key.isPrivate) {
            Failures.fail("BlindSigner takes the issuer's PUBLIC key");
            throw null;
        }
        // Modulus size rounded up to whole bytes: 2048 bits gives (2048+7)/8 = 256, and 2047 bits
        // also gives 256.
        this.byteLength = (key.modulus.bitLength() + 7) / 8;
    }

    public final byte[] unblind(byte[] blindSignature, byte[] message, Unblinder blindingFactor) throws BlindSignatureException {
        int n;
        message.getClass();
        RsaKeyParams keyParams;
        // The blinded signature must be exactly one modulus length, or it is rejected before any
        // arithmetic.
        if (blindSignature.length != this.byteLength) {
            throw new BlindSignatureException("unexpected input size");
        }
        boolean verify = false;
        // The signature is read as an unsigned big-endian number, so a high first byte is not
        // taken as negative.
        BigInteger bigInt = new BigInteger(1, blindSignature).multiply((BigInteger) blindingFactor.value);
        keyParams = this.key;
        bigInt = bigInt.mod(keyParams.modulus);
        BigInteger zero = BigIntegerConstants.ZERO;
        byte[] byteArray = bigInt.toByteArray();
        byte[] array = byteArray;
        // toByteArray is minimal and signed, so it may differ from byteLength. For 256, a 257-byte
        // result skips its leading zero byte (n=1), and a 255-byte result is copied to offset 1.
        if (byteArray.length != this.byteLength) {
            if (array[0] == 0 && array.length != 1) {
                n = 1;
            } else {
                n = 0;
            }
            int i = array.length - n;
            if (i > this.byteLength) {
                Failures.fail("standard length exceeded for value");
                return null;
            }
            byteArray = new byte[this.byteLength];
            System.arraycopy(array, n, byteArray, this.byteLength - i, i);
            array = byteArray;
        }
        if (array.length != this.byteLength) {
            verify = false;
        } else {
            // Any exception during setup or verification leaves verify false, which ends in the
            // invalid signature exception.
            try {
                RsaCipherEngine engine = new RsaCipherEngine();
                Digest384 digest = new Digest384();
                Digest384 maskDigest = new Digest384();
                PssVerifier signer = new PssVerifier();
                signer.engine = engine;
                signer.digest = digest;
                signer.mgfDigest = digest;
                signer.maskDigest = maskDigest;
                // Salt and hash lengths are both 48 bytes, and the work buffer is sized as their
                // sum plus 8.
                signer.saltLength = 48;
                signer.hashLength = 48;
                signer.trailerPresent = false;
                signer.trailerField = 48;
                byte[] buffer = new byte[signer.hashLength];
                signer.buffer = buffer;
                byte[] workBuffer = new byte[signer.saltLength + buffer.length + 8];
                signer.workBuffer = workBuffer;
                signer.trailer = -68;
                // false sets up verification with the public key, and the message is then fed into
                // the digest before verify runs.
                signer.init(false, keyParams);
                digest.update(message, 0, message.length);
                verify = signer.verify(array);
            } catch (Exception ignored) {
            }
        }
        if (!verify) {
            throw new BlindSignatureException("invalid signature");
        }
        return array;
    }
}

package unnamed;

import java.security.SecureRandom;

/** The desktop link's crypto under RelaySession's name: the same AES-GCM and HKDF as AesGcmUtil. */
public final class LinkCrypto {
    public static final SecureRandom random = AesGcmUtil.random;

    public static byte[] hkdfDerive(byte[] ikm, byte[] salt, byte[] info, int length) {
        return AesGcmUtil.hkdfDerive(ikm, salt, info, length);
    }

    public static byte[] decrypt(int msgType, String channel, long counter, byte[] key, byte[] record) throws CryptoException {
        return AesGcmUtil.decrypt(msgType, channel, counter, key, record);
    }
}

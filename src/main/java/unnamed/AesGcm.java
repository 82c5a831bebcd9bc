package unnamed;

import java.security.GeneralSecurityException;

/**
 * AES-256-GCM opening of IV-prefixed data, as the backup reader calls it (see Crypto).
 */
public final class AesGcm {
    private AesGcm() {
    }

    public static byte[] decrypt(byte[] key, byte[] sealed) throws GeneralSecurityException {
        return Crypto.decrypt(key, sealed);
    }
}

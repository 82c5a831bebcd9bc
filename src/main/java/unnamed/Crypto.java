package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Opens what the vault seals with AES-256-GCM: a 12-byte IV followed by the ciphertext and its
 * 128-bit tag. A wrong key or altered bytes fail with a GeneralSecurityException.
 */
public final class Crypto {
    private Crypto() {
    }

    public static byte[] decrypt(byte[] key, byte[] sealed) throws GeneralSecurityException {
        if (sealed.length < 28) {
            throw new GeneralSecurityException("sealed data too short");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, sealed, 0, 12));
        return cipher.doFinal(sealed, 12, sealed.length - 12);
    }
}

package unnamed;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * The javax.crypto PBKDF2-HMAC-SHA256 fallback of the native KDF: 600,000 iterations, 32-byte key.
 * The password arrives as UTF-8 bytes, which javax.crypto encodes the same way.
 */
public final class JavaPbkdf2 {
    public static final JavaPbkdf2 INSTANCE = new JavaPbkdf2();

    private JavaPbkdf2() {
    }

    public byte[] derive(byte[] password, byte[] salt) {
        CharBuffer chars = StandardCharsets.UTF_8.decode(ByteBuffer.wrap(password));
        char[] passwordChars = Arrays.copyOf(chars.array(), chars.limit());
        PBEKeySpec spec = new PBEKeySpec(passwordChars, salt, 600_000, 256);
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("PBKDF2WithHmacSHA256 unavailable", e);
        } finally {
            spec.clearPassword();
            Arrays.fill(passwordChars, '\0');
        }
    }
}

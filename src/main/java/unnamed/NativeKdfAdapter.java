package unnamed;

import android.util.Log;

import com.dranenor.kdf.NativeKdf;

/**
 * Password hashing for the vault: PBKDF2-HMAC-SHA256, 600,000 iterations, 32-byte key, through the
 * native library when it loads and through javax.crypto otherwise (same output).
 */
public final class NativeKdfAdapter {
    public static final NativeKdfAdapter INSTANCE = new NativeKdfAdapter();
    public static final NativeKdfAdapter DEFAULT_HASHER = INSTANCE;
    /** Set once the native library failed to load; the native call is not tried again. */
    public static volatile boolean nativeUnavailable;

    private NativeKdfAdapter() {
    }

    public byte[] derive(byte[] password, byte[] salt) {
        if (!nativeUnavailable) {
            try {
                return NativeKdf.pbkdf2(password, salt, 600_000, 32);
            } catch (UnsatisfiedLinkError | ExceptionInInitializerError | NoClassDefFoundError e) {
                if (!nativeUnavailable) {
                    nativeUnavailable = true;
                    Log.w("NativeKdfAdapter", "libpyrokdf unavailable, using javax.crypto PBKDF2 (slower, same output)", e);
                }
            }
        }
        return JavaPbkdf2.INSTANCE.derive(password, salt);
    }
}

package unnamed;

import android.util.Log;

import com.dranenor.kdf.NativeKdf;

/**
 * The vault password KDF: PBKDF2-HMAC-SHA256, 600,000 iterations, 32-byte key, through the native
 * library while it loads and through javax.crypto once it did not (same output).
 */
public final class KdfFlags {
    public static final KdfFlags INSTANCE = new KdfFlags();
    /** Set once the native library failed to load; the native call is not tried again. */
    public static volatile boolean fallbackWarned;

    private KdfFlags() {
    }

    public byte[] derive(byte[] password, byte[] salt) {
        if (!fallbackWarned) {
            try {
                return NativeKdf.pbkdf2(password, salt, 600_000, 32);
            } catch (UnsatisfiedLinkError | ExceptionInInitializerError | NoClassDefFoundError e) {
                if (!fallbackWarned) {
                    fallbackWarned = true;
                    Log.w("NativeKdfAdapter", "libpyrokdf unavailable, using javax.crypto PBKDF2 (slower, same output)", e);
                }
            }
        }
        return ByteMatcher.FALLBACK.derive(password, salt);
    }
}

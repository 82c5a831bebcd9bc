package unnamed;

/**
 * The native KDF's load state as the backup code reads it, and the hasher that vault creation
 * uses (KdfFlags).
 */
public final class NativeKdfAdapter {
    public static final KdfFlags DEFAULT_HASHER = KdfFlags.INSTANCE;
    /** Set once the native library failed to load; the native call is not tried again. */
    public static volatile boolean nativeUnavailable;

    private NativeKdfAdapter() {
    }
}

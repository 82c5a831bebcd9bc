package unnamed;

/**
 * FALLBACK is the javax.crypto PBKDF2 that stands in for the native KDF.
 */
public final class ByteMatcher {
    public static final JavaPbkdf2 FALLBACK = JavaPbkdf2.INSTANCE;

    private ByteMatcher() {
    }
}

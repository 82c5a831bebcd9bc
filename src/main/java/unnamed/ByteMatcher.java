package unnamed;

/**
 * FALLBACK is the javax.crypto PBKDF2 that stands in for the native KDF.
 */
public final class ByteMatcher {
    public static final JavaPbkdf2 FALLBACK = JavaPbkdf2.INSTANCE;

    private ByteMatcher() {
    }

    // Matcher2.DEFAULT_MATCHER is a ByteMatcher of kind 14; nothing reads the kind.
    public byte kind;

    public ByteMatcher(byte kind) {
        this.kind = kind;
    }
}

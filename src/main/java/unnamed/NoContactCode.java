package unnamed;

/** Scanned text that holds no contact code. */
public final class NoContactCode {
    public static final NoContactCode INSTANCE = new NoContactCode();

    private NoContactCode() {
    }
}

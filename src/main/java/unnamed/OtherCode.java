package unnamed;

/** A code that is not an access key. */
public final class OtherCode implements AccessKeyParse {
    public static final OtherCode INSTANCE = new OtherCode();

    private OtherCode() {
    }
}

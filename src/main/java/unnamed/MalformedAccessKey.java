package unnamed;

/** A code with the access-key prefix whose key is not valid. */
public final class MalformedAccessKey implements AccessKeyParse {
    public static final MalformedAccessKey INSTANCE = new MalformedAccessKey();

    private MalformedAccessKey() {
    }
}

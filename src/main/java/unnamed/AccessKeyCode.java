package unnamed;

/** A scanned access key, to be redeemed. */
public final class AccessKeyCode {
    public final String key;

    public AccessKeyCode(String key) {
        this.key = key;
    }
}

package unnamed;

/** A valid access key, without its prefix. */
public final class ParsedAccessKey implements AccessKeyParse {
    public final String key;

    public ParsedAccessKey(String key) {
        this.key = key;
    }
}

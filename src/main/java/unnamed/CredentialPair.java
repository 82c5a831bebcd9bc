package unnamed;

/** A file's bytes with its display name and MIME type. */
public final class CredentialPair {
    public final Object payload;
    public final Object fileName;
    public final Object mimeType;
    public final byte kind;

    public CredentialPair(Object payload, Object fileName, Object mimeType, byte kind) {
        this.payload = payload;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.kind = kind;
    }
}

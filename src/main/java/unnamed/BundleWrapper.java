package unnamed;

/** A picked file that was read: its bytes, name and type. */
public final class BundleWrapper implements FetchResult {
    public final CredentialPair credentials;

    public BundleWrapper(CredentialPair credentials) {
        this.credentials = credentials;
    }
}

package unnamed;

/** A dranenor:// link that names something to open; payload is the part after the scheme. */
public final class DeepLinkMatch extends DeepLink {
    public final String payload;

    public DeepLinkMatch(String payload) {
        this.payload = payload;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DeepLinkMatch && ((DeepLinkMatch) obj).payload.equals(payload);
    }

    @Override
    public int hashCode() {
        return payload.hashCode();
    }
}

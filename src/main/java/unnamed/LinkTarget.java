package unnamed;

/** The target of the last opened dranenor:// link, waiting in the links holder for the screens. */
public final class LinkTarget {
    public final String payload;

    public LinkTarget(String payload) {
        this.payload = payload;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LinkTarget && ((LinkTarget) obj).payload.equals(payload);
    }

    @Override
    public int hashCode() {
        return payload.hashCode();
    }

    @Override
    public String toString() {
        return "LinkTarget(payload=" + payload + ")";
    }
}

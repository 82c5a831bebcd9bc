package unnamed;

/** A link whose desktop has not answered yet. */
public final class LinkPending extends LinkState {
    public final String code;

    public LinkPending(String code) {
        this.code = code;
    }
}

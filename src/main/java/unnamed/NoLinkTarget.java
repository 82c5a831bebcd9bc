package unnamed;

/** A dranenor:// link was opened that names nothing to show. */
public final class NoLinkTarget {
    public static final NoLinkTarget INSTANCE = new NoLinkTarget();

    @Override
    public String toString() {
        return "NoLinkTarget";
    }
}

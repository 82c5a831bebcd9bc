package unnamed;

/** A dranenor:// link with nothing after the scheme. */
public final class DeepLinkNone extends DeepLink {
    public static final DeepLinkNone INSTANCE = new DeepLinkNone();
}

package unnamed;

/** A link that is not a well-formed dranenor:// link. */
public final class DeepLinkInvalid extends DeepLink {
    public static final DeepLinkInvalid INSTANCE = new DeepLinkInvalid();
}

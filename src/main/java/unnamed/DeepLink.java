package unnamed;

/**
 * Result of parsing a dranenor:// link: a match carrying its payload, nothing to open, or an
 * unreadable link.
 */
public abstract class DeepLink {
}

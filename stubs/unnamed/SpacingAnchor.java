// Compose foundation layout stand-in: the alignment a spacedBy arrangement anchors its children to (the start).
package unnamed;

public final class SpacingAnchor {
}

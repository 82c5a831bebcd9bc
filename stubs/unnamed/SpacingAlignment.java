// Compose foundation stand-in: the alignment of Arrangement.spacedBy's leftover space (none given: start).
package unnamed;

public final class SpacingAlignment {
}

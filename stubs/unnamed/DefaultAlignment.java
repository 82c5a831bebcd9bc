// Compose foundation stand-in: the default (start) alignment of a spaced arrangement's items.
package unnamed;

public final class DefaultAlignment {
}

package unnamed;

/**
 * Companion of the incoming wire message base (LazyHolder).
 */
public final class LazyHolderCompanion {
}

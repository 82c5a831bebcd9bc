// Stand-in: an immutable state snapshot that a MapAccessor reads and replaces a map of.
package unnamed;

public final class StateSnapshot {
}

// Library base-class stand-in: the base of timestamped cache entries such as StampedEntry.
package unnamed;

public abstract class BaseEntry {
}

// Library stand-in: the owner that a tracked entry or cleanup reference belongs to (Compose's Owner, the host of layout nodes, uses this name too).
package unnamed;

public interface Owner {
}

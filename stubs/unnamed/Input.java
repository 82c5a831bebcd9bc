// Compose runtime stand-in: the node applier a change-list operation reads from.
package unnamed;

public interface Input {
}

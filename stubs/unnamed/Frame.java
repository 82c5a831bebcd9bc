// Compose runtime stand-in: the arguments of one change-list operation.
package unnamed;

public interface Frame {
}

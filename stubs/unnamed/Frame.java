// Compose runtime stand-in: the arguments of one change-list operation.
package unnamed;

public interface Frame {
    /** The operation's object argument at index. */
    Object getObject(int index);
}

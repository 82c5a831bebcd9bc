// Compose UI stand-in: the role a node has among its parent's children.
package unnamed;

public enum ChildRole {
    DEFAULT
}

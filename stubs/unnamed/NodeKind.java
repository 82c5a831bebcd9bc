// Compose UI stand-in: a measure policy that names the kind of node it lays out (Box, Row, Column)
// in the printed node tree.
package unnamed;

public interface NodeKind {
    String nodeKind();
}

// Compose UI stand-in: what a reference element points at (its target node).
package unnamed;

public class ReferenceOwner {
    public BaseMeasurer target;
}

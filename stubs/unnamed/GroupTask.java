// Compose UI stand-in: one node of a pointer-input hit path (Node of HitPathTracker): the ids of the
// pointers it is tracking, and the pass that hands it the current changes.
package unnamed;

public abstract class GroupTask {
    public final IndexBuffer changes = new IndexBuffer(16);

    /** Hands the node this pass's changes; true when it took part. */
    public abstract boolean update(InputSession session, LayoutCoords coordinates, Scheduler event, boolean inBounds);
}

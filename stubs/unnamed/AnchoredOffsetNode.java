package unnamed;

// Compose/library stand-in (ActionDispatcher kind 12): the offset node of an anchored draggable: state and orientation.
public class AnchoredOffsetNode {
    public AnchorState anchorState = new AnchorState();
    public Orientation orientation = Orientation.Vertical;
}

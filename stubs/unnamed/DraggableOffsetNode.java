package unnamed;

// Compose/library stand-in (ActionDispatcher kind 13): the offset node of a draggable (a modifier node).
public class DraggableOffsetNode {
    public LayoutOwner layoutNode = new LayoutOwner();
    public DragAnchorState anchorState = new DragAnchorState();
    public Orientation orientation = Orientation.Vertical;
}

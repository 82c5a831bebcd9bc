package unnamed;

// Compose/library stand-in (ActionDispatcher kind 13): the anchored-draggable state of a draggable offset node.
public class DragAnchorState extends AnchorState {
}

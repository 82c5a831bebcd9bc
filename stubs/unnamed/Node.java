package unnamed;

// Compose/library stand-in (ActionDispatcher kind 0): the view holder as the draw block sees it (both the holder and its view).
public class Node extends ViewHost {
    public Node(android.content.Context context) {
        super(context);
    }
}

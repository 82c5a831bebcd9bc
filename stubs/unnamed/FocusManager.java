package unnamed;

// Compose/library stand-in (ActionDispatcher kind 14): the focus owner: its root node.
public final class FocusManager {
    public EmptyState rootNode;
}

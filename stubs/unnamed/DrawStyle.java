package unnamed;

// Compose/library stand-in (ActionDispatcher kind 8): a draw style (fill or stroke).
public interface DrawStyle {
}

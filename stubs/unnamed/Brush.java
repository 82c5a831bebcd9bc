package unnamed;

// Compose/library stand-in (ActionDispatcher kind 8): a brush (shader) for text.
public interface Brush {
}

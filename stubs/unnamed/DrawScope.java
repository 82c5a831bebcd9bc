package unnamed;

// Compose/library stand-in (ActionDispatcher kind 0, 8): the scope a draw block runs in (DrawScope); its context holds the canvas.
public interface DrawScope {
    Area drawContext();

    interface Area {
        DrawCanvas canvas();
    }
}

package unnamed;

// Compose/library stand-in (ActionDispatcher kind 25): a scroll anchor key.
public class TopAnchor {
}

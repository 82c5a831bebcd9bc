package unnamed;

// Compose/library stand-in (ActionDispatcher kind 28): a request's extra.
public class LayoutExtra {
}

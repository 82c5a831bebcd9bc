package unnamed;

// Compose/library stand-in (ActionDispatcher kind 28): a request's specification.
public class LayoutSpec {
}

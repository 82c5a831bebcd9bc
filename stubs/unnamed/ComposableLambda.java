package unnamed;

// Compose/library stand-in (ActionDispatcher kind 11): a composable lambda (ComposableLambda); ContentBlock is one.
public interface ComposableLambda {
}

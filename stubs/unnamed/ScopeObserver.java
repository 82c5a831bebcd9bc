package unnamed;

// Compose/library stand-in (ActionDispatcher kind 21): a scope observing a state.
public class ScopeObserver {
}

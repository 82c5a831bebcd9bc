package unnamed;

// Compose/library stand-in (ActionDispatcher kind 3): the state a labelled semantics action acts on.
public final class TargetState {
}

package unnamed;

// Compose/library stand-in (ActionDispatcher kind 3): a semantics property key.
public final class Descriptor {
}

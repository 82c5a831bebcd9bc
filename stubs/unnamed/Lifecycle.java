package unnamed;

// Compose/library stand-in (ActionDispatcher kind 19): a lifecycle owner with its registry.
public interface Lifecycle {
    LifecycleRegistryHolder registry();
}

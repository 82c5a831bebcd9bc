package unnamed;

// Compose/library stand-in (ActionDispatcher kind 0): the layout node an android view sits in; its owner is the host view.
public final class Provider {
    public Owner owner;
}

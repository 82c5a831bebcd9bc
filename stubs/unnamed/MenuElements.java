package unnamed;

// Compose/library stand-in (ActionDispatcher kind 11): menu entries that are not items.
public final class MenuElements {
    public static final Object SEPARATOR = new Object();
}

package unnamed;

// Compose/library stand-in (ActionDispatcher kind 3): semantics action keys.
public final class PropertyKeys {
    public static final Object actionKey = new Descriptor();
    public static final Object MARKER = new Descriptor();
}

package unnamed;

// Compose/library stand-in (ActionDispatcher kind 8): a text decoration (TextDecoration).
public final class Decoration {
    public static final Decoration NONE = new Decoration();
}

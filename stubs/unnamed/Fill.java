package unnamed;

// Compose/library stand-in (ActionDispatcher kind 8): the fill draw style.
public final class Fill implements DrawStyle {
    public static final Fill INSTANCE = new Fill();
}

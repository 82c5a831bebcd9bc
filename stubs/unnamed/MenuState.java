package unnamed;

// Compose/library stand-in (ActionDispatcher kind 11): the state of a text context menu; closed by its items.
public final class MenuState {
    public boolean open;
}

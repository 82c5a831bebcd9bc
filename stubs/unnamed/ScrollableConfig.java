package unnamed;

// Compose/library stand-in (ActionDispatcher kind 7): a scrollable's settings: its scroll state and whether deltas keep their sign.
public final class ScrollableConfig {
    public boolean sameDirection = true;
    public ScrollState scrollState;
}

package unnamed;

// Compose/library stand-in (ActionDispatcher kind 7): the scroll scope of an animated scroll; its state does the scrolling.
public final class AxisUpdater {
    public ScrollState state;
}
